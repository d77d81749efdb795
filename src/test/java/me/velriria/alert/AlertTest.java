/*
 * Runs the plug-in end to end on the stub server and checks what it prints. Each test calls run
 * with console-style lines, and run returns the standard output those lines produced, split into
 * lines. JUnit gives every test a new instance and a new temporary folder, so the first run call
 * in each test builds a fresh Server, which enables the plug-in. Later calls in the same test
 * reuse that server and its joined players.
 */
package me.velriria.alert;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AlertTest {
    static final String PREFIX = "§8[§bAlert§8] ";
    @TempDir
    File dir;
    Server server;

    // Enables the plug-in on the first call, then returns what the lines printed.
    List<String> run(String... lines) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Output is swapped in before the server is built, so the enable log is captured too; the
        // finally puts the console back even when a line throws.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            if (server == null) server = new Server(dir);
            for (String line : lines) {
                if (line.equals("stop")) server.stop();
                else server.line(line);
            }
        } finally {
            System.setOut(console);
        }
        return out.toString("UTF-8").lines().toList();
    }

    @Test
    void enableAndDisableLog() throws Exception {
        assertTrue(run("stop").containsAll(List.of("[INFO] §a§l|  LOADED! |", "[INFO] §cDisabled.")));
    }

    @Test
    void alertAndBroadcastReachEveryPlayer() throws Exception {
        List<String> out = run("join Alice alert.use", "join Bob", "Alice /alert alert &cRestart soon", "Alice /alert broadcast hi");
        assertTrue(out.containsAll(List.of("[Alice] §4§lALERT §8> §cRestart soon", "[Bob] §4§lALERT §8> §cRestart soon", "[Bob] §6§lBROADCAST §8> hi",
                "[Alice] sound ENTITY_VILLAGER_YES", "[Bob] sound ENTITY_VILLAGER_YES")));
    }

    @Test
    void refusalsSendTheirConfigMessage() throws Exception {
        run("join Alice alert.use", "join Bob");
        String usage = "[Alice] " + PREFIX + "§cUsage: /alert <alert|broadcast|settings> <message>", no = "[Alice] sound ENTITY_VILLAGER_NO";
        // Bob joined without alert.use, so he gets the permission refusal and the villager-no
        // sound.
        assertEquals(List.of("[Bob] " + PREFIX + "§cYou lack permission.", "[Bob] sound ENTITY_VILLAGER_NO"), run("Bob /alert alert hi"));
        assertEquals(List.of(usage, no), run("Alice /alert"));
        assertEquals(List.of("[Alice] 1", no, "[Alice] " + PREFIX + "§cPlease enter a message."), run("Alice /alert broadcast"));
        // A capital A is not taken as a mode, so the usage text is sent.
        assertEquals(List.of("[Alice] 2", usage, no), run("Alice /alert Alert hi"));
        assertEquals(List.of("[console] " + PREFIX + "§cOnly players can use this."), run("console /alert alert hi"));
    }

    @Test
    void settingsMenuReloadsOnItsRedstone() throws Exception {
        List<String> out = run("join Alice alert.use", "Alice /alert settings");
        // The nine slot lines print last, so slot 4 is the fifth line from the end, and the other
        // eight slots hold panes.
        assertEquals("[Alice] slot 4: REDSTONE \"§cReload config\" lore [§7Click to reload.] [DAMAGE_ALL 1, HIDE_ENCHANTS]", out.get(out.size() - 5));
        assertEquals(8, out.stream().filter(l -> l.endsWith(": BLACK_STAINED_GLASS_PANE \" \" lore null []")).count());
        Path file = dir.toPath().resolve("plugins/Alert/config.yml");
        // Changes the reload message and drops the reload-lore key, so the next steps can show
        // that the redstone click rereads the file and writes the missing key back.
        String edited = Files.readString(file).replace("Config reloaded.", "Done!").replaceAll("  reload-lore: .*\n", "");
        Files.writeString(file, edited);
        // A click on a pane is cancelled but leaves the edited file as it was, so no reload ran.
        assertEquals(List.of("[Alice] click cancelled"), run("click Alice 0"));
        assertEquals(edited, Files.readString(file));
        assertEquals(List.of("[Alice] action bar: " + PREFIX + "§aDone!", "[Alice] sound ENTITY_PLAYER_LEVELUP", "[Alice] click cancelled"), run("click Alice 4"));
        assertTrue(Files.readString(file).contains("reload-lore:"));
    }

    @Test
    void tabOffersMatchingModes() throws Exception {
        run("join Alice");
        // A tab line ending in a space passes one empty argument, which every mode starts with; a
        // second argument gives no modes.
        assertEquals(List.of("[Alice] tab: alert, broadcast, settings", "[Alice] tab: settings", "[Alice] tab: "),
                run("tab Alice /alert ", "tab Alice /alert se", "tab Alice /alert alert hi"));
    }
}
