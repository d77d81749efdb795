package me.velriria.alert.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.velriria.alert.guis.GuiSettings;
import me.velriria.alert.main.core;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

/**
 * Handles the alert command: args[0] picks the mode (alert, broadcast or settings) and the
 * remaining words form the message.
 */
public class CommandAlert implements CommandExecutor {

    // Joins the words into one color-translated message.
    @NotNull
    public static String stringBuilder(String[] msg) {
        final StringBuilder sb = new StringBuilder(); // Creates a StringBuilder object.
        // An empty array gives an empty string; each word gets one trailing space.
        for ( int i = 0; i <= msg.length - 1; i++) { // Loops through the msg array
            sb.append(msg[i]).append(" "); // Appends to the StringBuilder.
        }
        // For example, ["&cHi", "all"] builds "&cHi all " and becomes "&cHi all" before colors are
        // translated.
        String allArgs = sb.toString().trim(); // Joined words without the trailing space.
        allArgs = ChatColor.translateAlternateColorCodes('&', allArgs); // Translate the colors.
        return allArgs; // Returns the string
    }

    @Override
    public boolean onCommand(@NotNull CommandSender commandSender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        if (!(commandSender instanceof Player)) { // The console or a command block.
            commandSender.sendMessage(core.getMain().getPrefix() + " §cOnly players can use this.");
            return true;
        }
        Player p = (Player) commandSender; // Getting sender as Player.
        // A copy of the online players taken now, so the sound loops below go over a fixed list.
        List<Player> playerList = new ArrayList<Player>(Bukkit.getOnlinePlayers()); // Creates a player list.
        if (!p.hasPermission("alert.use")) { // No perms.
            p.sendMessage(core.getMain().getPrefix() + " " + core.tcc(core.getMain().getConfig().getString("messages.no-perms")));
            p.playSound(p.getLocation(), Sound.ENTITY_VILLAGER_NO, 1f, 1f); // Plays a sound.
            return true;
        }
        if (args.length < 1) { // No arguments.
            p.sendMessage(core.getMain().getPrefix() + " " + core.tcc(core.getMain().getConfig().getString("messages.no-messagemode")));
            p.playSound(p.getLocation(), Sound.ENTITY_VILLAGER_NO, 1f, 1f); // Plays a sound.
            return true;
        }
        // Checks if arguments are null.
        List<String> list = new ArrayList<String>(Arrays.asList(args)); // Creates a list from args.
        // Removes the first element equal to args[0], which is index 0 itself, so ["alert", "hi",
        // "all"] leaves ["hi", "all"].
        list.remove(args[0]);
        final String[] argsmod = list.toArray(new String[0]) ; // Creates a string array from list.
        if (argsmod == null) { // Is null.
            p.sendMessage(core.getMain().getPrefix() + " " + core.tcc(core.getMain().getConfig().getString("messages.no-msg")));
            p.playSound(p.getLocation(), Sound.ENTITY_VILLAGER_NO, 1f, 1f); // Plays a sound.
            return true;
        }
        p.sendMessage(Integer.toString(args.length));
        // Matching is case-sensitive, so "Alert" falls through to default.
        switch (args[0]) {
            case "alert":
                // Only the mode was given, so argsmod is empty and there is nothing to broadcast.
                if (args.length < 2) {
                    p.playSound(p.getLocation(), Sound.ENTITY_VILLAGER_NO, 1f, 1f); // Plays a sound.
                    p.sendMessage(core.getMain().getPrefix() + " " + core.tcc(core.getMain().getConfig().getString("messages.no-msg")));
                    return true;
                } else {
                    // Alert and broadcast differ only in the config key of the prefix shown before
                    // the message.
                    Bukkit.broadcastMessage(core.getMain().tcc(core.getMain().getConfig().getString("prefix-list.prefix-alert")) + " " + stringBuilder(argsmod));
                    for (final Player player : playerList) {
                        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_YES, 1f, 1f); // Plays a sound.
                    }
                }
                break;
            case "broadcast":
                if (args.length < 2) {
                    p.playSound(p.getLocation(), Sound.ENTITY_VILLAGER_NO, 1f, 1f); // Plays a sound.
                    p.sendMessage(core.getMain().getPrefix() + " " + core.tcc(core.getMain().getConfig().getString("messages.no-msg")));
                    return true;
                } else {
                    Bukkit.broadcastMessage(core.getMain().tcc(core.getMain().getConfig().getString("prefix-list.prefix-broadcast")) + " " + stringBuilder(argsmod));
                    for (final Player player : playerList) {
                        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_YES, 1f, 1f); // Plays a sound.
                    }
                }
                break;
            case "settings":
                // Every call builds a new menu, and the first one's constructor registers it as the
                // event listener.
                GuiSettings gs = new GuiSettings();
                gs.openInventory(p);
                break;
            default:
                p.sendMessage(core.getMain().getPrefix() + " " + core.tcc(core.getMain().getConfig().getString("messages.no-messagemode")));
                p.playSound(p.getLocation(), Sound.ENTITY_VILLAGER_NO, 1f, 1f); // Plays a sound.
                return true;
        }
        return true;
    }
}
