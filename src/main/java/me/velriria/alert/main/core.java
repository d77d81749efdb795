package me.velriria.alert.main;

import me.velriria.alert.command.CommandAlert;
import me.velriria.alert.utils.TabComplete;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class core extends JavaPlugin {

    // Config reference and plugin instance
    FileConfiguration config = getConfig();
    /**
     * Set in the constructor so other classes can reach the plugin through getMain.
     */
    static core main;

    // Constructor
    public core() {
        main = this;
    }

    // Get main plugin
    public static core getMain() {
        return main;
    }

    // Reloading config
    @Override
    public void reloadConfig() {
        super.reloadConfig();
        // Writes the bundled config.yml only when no file exists yet.
        saveDefaultConfig();
        // getPrefix reads this field, so it must be refreshed after every reload.
        config = getConfig();
        // Missing keys are copied in from the defaults and saved, while values already in the file
        // are kept.
        config.options().copyDefaults(true);
        saveConfig();
    }

    // Shortcut for translating colors
    public static String tcc(String text) {
        text = ChatColor.translateAlternateColorCodes('&', text);
        return text;
    }

    // Shortcut for translating config colors
    public static String getPathCC(String path) {
        String str = getMain().getConfig().getString(path);
        // Only checked when assertions are enabled (-ea); otherwise a missing path passes null on.
        assert str != null;
        str = ChatColor.translateAlternateColorCodes('&', str);
        return str;
    }


    // Plugin prefix from the config
    public String getPrefix() {
        return tcc(config.getString("prefix-list.prefix-plugin"));
    }

    @Override
    public void onEnable() {
        // Config stuff
        getServer().getLogger().info("§7Config: " + ((config == null) ? "§c§lDoes not exist! Creating..." : "§a§lExists!")); // Checks if config are null or not.
        // Runs before the executor is set, so getPrefix has a loaded config from the first
        // command.
        reloadConfig(); // Reloads the config file.

        // The command must be declared in plugin.yml, or getCommand returns null.
        getCommand("alert").setExecutor(new CommandAlert()); // Sets command executor.
        getCommand("alert").setTabCompleter(new TabComplete(this)); // Tab Completer.

        // Console Messages
        getServer().getLogger().info("§7§m-----------");
        getServer().getLogger().info("§a§l|   ALERT  |");
        getServer().getLogger().info("§a§l|  LOADED! |");
        getServer().getLogger().info("§7§m-----------");
    }
    @Override
    public void onDisable() { // Plugin disable
        getServer().getLogger().info("§cDisabled."); // Logs to console.
    }
}
