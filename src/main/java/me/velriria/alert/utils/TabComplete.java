package me.velriria.alert.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.velriria.alert.main.core;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.jetbrains.annotations.NotNull;

public class TabComplete implements TabCompleter {

    // Constructor, the plugin is not needed for completing.
    public TabComplete(core main) {
    }

    @Override
    public List<String> onTabComplete(@NotNull CommandSender commandSender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        List<String> list = new ArrayList<String>(); // Creates a completion list.
        if (args.length == 1) { // Only the mode, not the message.
            for (String mode : Arrays.asList("alert", "broadcast", "settings")) { // The modes of CommandAlert.
                if (mode.startsWith(args[0])) list.add(mode); // Starts with what was typed.
            }
        }
        return list;
    }
}
