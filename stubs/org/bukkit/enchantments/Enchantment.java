// Stand-in for the Bukkit server API, not the real one.
package org.bukkit.enchantments;

public enum Enchantment { DAMAGE_ALL }
