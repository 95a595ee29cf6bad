/*
 * Before each test a fresh Sell plug-in is enabled in a new temporary folder with 64 of item 35,
 * data 14, in hand; the tests then send "/sell" lines through the stub server and check messages,
 * balances, slots or prices.
 */
package me.cysanor.sell;

import static org.junit.Assert.*;

import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

public class SellTest {
	Server server = new Server();
	Player player = new Player();
	org.bukkit.command.CommandSender sender = player;
	ItemStack[] slots = player.contents;
	ItemStack unpriced = new ItemStack(35, 1, 3);
	Sell sell;
	
	@Before public void enable() throws Exception {
		sell = (Sell) server.enable(Files.createTempDirectory("sell"));
		slots[0] = new ItemStack(35, 64, 14);
	}
	
	/**
	 * Gives the newest message seen, which is an older one if this command sent none.
	 */
	String run(String line) {
		server.dispatch(sender, line);
		return player.seen.get(player.seen.size() - 1);
	}
	
	void config(String yml) throws Exception {
		Files.write(sell.dataFolder.resolve("config.yml"), yml.getBytes());
	}
	
	@Test public void enableWithoutEconomyDisablesSell() throws Exception {
		server.economy = null;
		enable();
		assertEquals("Unknown command.", run("/sell"));
	}
	
	@Test public void helpOrUsage() {
		run("/sell");
		// Later replies go through a plain sender that has every permission, but they are still
		// recorded in player.seen.
		sender = player.seen::add;
		run("/sell help");
		assertEquals(player.seen.subList(0, 5), player.seen.subList(5, 10));
		run("/sell hand");
		run("/sell all");
		assertEquals("/sell [help|hand|all|reload]", run("/sell oops"));
	}
	
	@Test public void handSellsPricedStacksOnly() {
		// 256.0 for the 64 items in hand works out to 4.0 each.
		assertTrue(run("/sell hand").endsWith("for 256.0 Dollars!"));
		run("/sell hand");
		slots[0] = unpriced;
		assertTrue(run("/sell hand").endsWith("You can't sell this item."));
		// The second /sell hand sent no message and, as the balance shows, sold nothing.
		assertEquals(2, player.seen.size());
		assertEquals("{Steve=256.0}", server.balances + "");
	}
	
	@Test public void allSellsPricedStacksInOneDeposit() {
		sell.economy = (name, amount) -> player.seen.add(amount + "");
		slots[1] = unpriced;
		slots[2] = new ItemStack(1, 10);
		// 256.0 plus 10.0 for ten of item 1 arrive in one deposit, and the unpriced stack stays in
		// its slot.
		assertEquals("266.0", run("/sell all"));
		assertTrue(slots[0] == null && slots[1] == unpriced && slots[2] == null);
		assertTrue(run("/sell all").endsWith("nothing in your inventory to sell."));
	}
	
	@Test public void reloadNeedsThePermissionAndKeepsPricesWithoutItems() throws Exception {
		config("items: {7: 2}");
		player.op = false;
		assertTrue(run("/sell reload").startsWith("§cYou don't have"));
		assertEquals(0.0, sell.getItemValue(7), 0);
		sender = player.seen::add;
		assertTrue(run("/sell reload").endsWith("The config has been reloaded!"));
		config("{}");
		run("/sell reload");
		// A reloaded file with no items section keeps the earlier prices.
		assertEquals(2.0, sell.getItemValue(7), 0);
	}
}
