/*
 * Builds a one-row settings menu and handles its clicks, with each instance serving as the
 * inventory's holder. The constructor registers the first menu made for the current plugin
 * instance as the click listener, then titles and fills the inventory. Clicks are cancelled in any
 * menu held by this class, and clicking slot 4 reloads the config and confirms on the action bar.
 */
package me.velriria.alert.guis;

import java.util.Arrays;

import me.velriria.alert.main.core;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Acts as both the inventory holder and the listener, so clicks are matched to these menus by holder
 * type.
 */
public class GuiSettings implements Listener, InventoryHolder {
    /**
     * With 27 as the target, a title showing 20 characters gets 7 spaces, and one showing 27 or
     * more gets none because the loop never runs.
     */
    public String centerTitle(String title) {
        // Pads the title with leading spaces, based on its length without colors.
        StringBuilder result = new StringBuilder();
        String trimmed = ChatColor.stripColor(title);
        int spaces = 27-(trimmed.length());
        for( int i = 0; i < spaces; i++ ) result.append(" ");
        result.append(title);
        return result.toString();
    }

    private final Inventory inv;
    private static core registered; // Whose first menu listens for every menu.

    public GuiSettings() {
        // Later menus skip registration, so the one listener sees clicks for all of them and
        // avoids duplicate handling.
        if (registered != core.getMain()) Bukkit.getPluginManager().registerEvents(this, core.getMain());
        registered = core.getMain();
        // Passing this as holder lets the click handler recognise the menu; 9 slots make one row.
        inv = Bukkit.createInventory(this, 9, centerTitle(core.getMain().getPrefix() + " " + core.getPathCC("menu.settings")));
        initializeItems();
    }

    @Override
    public Inventory getInventory() {
        return inv;
    }

    public void initializeItems() {
        ItemStack plc = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
        ItemMeta meta2 = plc.getItemMeta();

        meta2.setDisplayName(" ");
        
        plc.setItemMeta(meta2);

        // Every slot gets the same blank-named pane first, so only slot 4 is later replaced.
        for (int i = 0; i < inv.getSize(); i++) {
            inv.setItem(i, plc);
        }

        ItemStack reload = new ItemStack(Material.REDSTONE);
        ItemMeta meta = reload.getItemMeta();
        meta.setDisplayName(core.getPathCC("items.reload-name"));
        meta.setLore(Arrays.asList(core.getPathCC("items.reload-lore")));
        // The hidden enchantment makes the item glow without showing enchant text.
        meta.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        reload.setItemMeta(meta);

        inv.setItem(4, reload);
    }

    public void openInventory(final HumanEntity ent) {
        ent.openInventory(inv);
    }

    @EventHandler
    public void onInventoryClick(final InventoryClickEvent e) {
        // Checks the holder type, not this instance, so one listener handles every menu.
        if (!(e.getInventory().getHolder() instanceof GuiSettings)) return;
        // Cancelling stops items being moved, whichever slot was clicked.
        e.setCancelled(true);
        final ItemStack clickedItem = e.getCurrentItem();
        if (clickedItem == null || clickedItem.getType() == Material.AIR) return;
        final Player p = (Player) e.getWhoClicked();
        // Raw slots 0 to 8 are the menu; higher numbers are the player's own inventory and fall to
        // default.
        switch (e.getRawSlot()) {
            case 4:
                core.getMain().reloadConfig();
                p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(core.getMain().getPrefix() + " " + core.getPathCC("messages.reloaded")));
                p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 2f, 2f);
                break;
            default:
                break;
        }
    }
}
