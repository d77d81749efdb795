// Stand-in for the Bukkit server API, not the real one.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {
    private String name;
    private List<String> lore;
    private final List<Object> added = new ArrayList<>(); // Enchantments and flags.

    public void setDisplayName(String name) {
        this.name = name;
    }

    public void setLore(List<String> lore) {
        this.lore = lore;
    }

    public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        // Always true here, even for a repeat, while Bukkit gives true only when the meta changes.
        return added.add(enchantment + " " + level);
    }

    public void addItemFlags(ItemFlag... itemFlags) {
        added.addAll(Arrays.asList(itemFlags));
    }

    @Override
    public String toString() {
        return "\"" + name + "\" lore " + lore + " " + added;
    }
}
