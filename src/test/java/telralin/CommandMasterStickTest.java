package telralin;

import static net.minecraft.core.component.DataComponents.*;
import static org.junit.Assert.*;

import java.util.Map;
import net.minecraft.client.gui.components.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.gamerules.GameRules;
import org.junit.Test;
import standin.Game;

public class CommandMasterStickTest {
	final Game game = new Game();
	final ItemStack[] items = game.player.getInventory().items;
	final ItemStack sword = items[36] = new ItemStack(new Item(new Item.Properties()));

	void open() {
		// The up tick comes first so that the down tick counts as a fresh press.
		game.tick(false);
		game.tick(true);
	}

	String use(String label, String value) {
		open();
		((EditBox) game.client.screen.widgets.get(11)).setValue(value);
		press(label);
		press("Apply");
		return game.player.lastMessage;
	}

	void press(String label) {
		// A label that matches several buttons presses all of them.
		for (Object widget : game.client.screen.widgets) if (widget instanceof Button button && button.message().getString().contains(label)) button.onPress();
	}

	@Test public void join() {
		game.join();
		assertTrue(items[0].is(CommandMasterStick.COMMAND_MASTER_STICK) && items[1].isEmpty());
	}

	@Test public void menu() {
		open();
		assertEquals(14, game.client.screen.widgets.size());
		press("Close");
		// The key is still down from open(), so this tick is not a new press and the screen stays
		// closed.
		game.tick(true);
		assertNull(game.client.screen);
		items[0] = sword;
		open();
		assertNull(game.client.screen);
	}

	@Test public void repair() {
		sword.setDamageValue(9);
		use("Repair", "");
		assertEquals(0, sword.damage);
	}

	@Test public void gameMode() {
		use("Creative", "");
		assertEquals(GameType.CREATIVE, game.player.gameMode);
		use("Survival", "");
		assertEquals(GameType.SURVIVAL, game.player.gameMode);
	}

	@Test public void rename() {
		use("Rename", " ");
		assertNull(sword.getOrDefault(CUSTOM_NAME, null));
		use("Rename", "Edge");
		assertEquals("Edge", sword.getOrDefault(CUSTOM_NAME, null).getString());
	}

	@Test public void removeCursesThenEnchantments() {
		sword.set(ENCHANTMENTS, new ItemEnchantments(Map.of("sharpness", 5, "binding_curse", 1)));
		use("curses", "");
		assertEquals(Map.of("sharpness", 5), sword.getOrDefault(ENCHANTMENTS, null).levels());
		use("enchantments", "");
		assertEquals(Map.of(), sword.getOrDefault(ENCHANTMENTS, null).levels());
	}

	@Test public void stacking() {
		use("stacking", "");
		assertEquals(64, sword.getMaxStackSize());
		use("stacking", "");
		assertEquals(1, sword.getMaxStackSize());
		sword.set(MAX_DAMAGE, 9);
		use("stacking", "");
		assertEquals(1, sword.getMaxStackSize());
	}

	@Test public void duplicate() {
		use("Duplicate", "100");
		assertEquals(36, items[2].count);
		assertTrue(use("Duplicate", "a").endsWith("1 to 2304."));
	}

	@Test public void description() {
		use("description", "Old");
		assertEquals("Old", sword.getOrDefault(LORE, null).lines().get(0).getString());
		use("description", "");
		assertNull(sword.getOrDefault(LORE, null));
	}

	@Test public void revert() {
		sword.setDamageValue(9);
		use("Repair", "");
		use("Rename", "Edge");
		use("Revert", "");
		// Revert brings back damage 9 from before the repair, though a rename came in between.
		assertEquals(9, items[36].damage);
		use("Repair", "");
		items[36] = sword;
		assertTrue(use("Revert", "").endsWith("snapshot is available."));
	}

	@Test public void keepInventory() {
		use("keep inventory", "");
		assertTrue(game.player.level().getGameRules().get(GameRules.KEEP_INVENTORY));
	}

	@Test public void needsItemInOtherHand() {
		items[36] = ItemStack.EMPTY;
		assertTrue(use("Repair", "").startsWith("Hold the stick"));
	}
}
