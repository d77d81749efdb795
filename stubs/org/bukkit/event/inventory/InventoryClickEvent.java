// Stand-in for the Bukkit server API, not the real one.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
    private final HumanEntity who;
    private final int rawSlot;
    private boolean cancelled;

    /**
     * This event keeps only the player and raw slot, with no click type, action or view as in
     * Bukkit.
     */
    public InventoryClickEvent(HumanEntity who, int rawSlot) {
        this.who = who;
        this.rawSlot = rawSlot;
    }

    public Inventory getInventory() {
        return who.open;
    }

    public ItemStack getCurrentItem() {
        return rawSlot < who.open.getSize() ? who.open.getItem(rawSlot) : null; // The player inventory is empty.
    }

    public HumanEntity getWhoClicked() {
        return who;
    }

    public int getRawSlot() {
        return rawSlot;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
