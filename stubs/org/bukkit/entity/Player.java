// Stand-in for the Bukkit server API, not the real one.
package org.bukkit.entity;

import java.util.List;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Sound;

public class Player extends HumanEntity {
    private final List<String> permissions;

    public Player(String name, List<String> permissions) {
        super(name);
        this.permissions = permissions;
    }

    public boolean hasPermission(String name) {
        // Only names given at join count here, while Bukkit also grants permissions through
        // operator status and defaults.
        return permissions.contains(name);
    }

    public Object getLocation() {
        return null;
    }

    public void playSound(Object location, Sound sound, float volume, float pitch) {
        sendMessage("sound " + sound);
    }

    public Spigot spigot() {
        return new Spigot();
    }

    public class Spigot {
        public void sendMessage(ChatMessageType position, BaseComponent... components) {
            Player.this.sendMessage((position == ChatMessageType.ACTION_BAR ? "action bar: " : "") + BaseComponent.toLegacyText(components));
        }
    }
}
