// Stand-in for the Bukkit server API, not the real one.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class HumanEntity implements CommandSender {
    public final String name;
    public Inventory open; // The inventory in view, or null.

    public HumanEntity(String name) {
        this.name = name;
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    public void openInventory(Inventory inventory) {
        open = inventory;
        sendMessage("opens \"" + inventory.title + "\"");
        for (int i = 0; i < inventory.getSize(); i++) sendMessage("slot " + i + ": " + inventory.getItem(i));
    }
}
