// Stand-in for the Bukkit server API, not the real one.
package org.bukkit;

public enum Material { AIR, BLACK_STAINED_GLASS_PANE, REDSTONE }
