// Stand-in for the Bukkit server API, not the real one.
package org.bukkit.inventory;

public class Inventory {
    private final InventoryHolder holder;
    private final ItemStack[] items;
    public final String title;

    public Inventory(InventoryHolder holder, int size, String title) {
        this.holder = holder;
        // Any size is accepted here, while Bukkit requires a multiple of nine.
        this.items = new ItemStack[size];
        this.title = title;
    }

    public int getSize() {
        return items.length;
    }

    public ItemStack getItem(int index) {
        return items[index];
    }

    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }

    public InventoryHolder getHolder() {
        return holder;
    }
}
