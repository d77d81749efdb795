// Stand-in for the Bukkit server API, not the real one.
package org.bukkit;

public enum Sound { ENTITY_PLAYER_LEVELUP, ENTITY_VILLAGER_NO, ENTITY_VILLAGER_YES }
