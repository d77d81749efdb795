// Stand-in for the Bukkit server API, not the real one.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
    private final File file = new File(Bukkit.getServer().dataFolder, "config.yml");
    private FileConfiguration config;

    public FileConfiguration getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    // The jar's config.yml gives the defaults.
    public void reloadConfig() {
        config = new FileConfiguration(file, getClass().getResourceAsStream("/config.yml"));
    }

    // Writes the jar's config.yml where no file is yet.
    public void saveDefaultConfig() {
        if (!file.exists()) new FileConfiguration(file, getClass().getResourceAsStream("/config.yml")).copyDefaults(true).save(file);
    }

    public void saveConfig() {
        getConfig().save(file);
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public PluginCommand getCommand(String name) {
        return getServer().getPluginCommand(name);
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
