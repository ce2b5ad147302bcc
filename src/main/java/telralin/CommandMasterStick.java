/*
 * Registers a single-stack stick item and a serverbound payload that carries an action number and
 * a text value. The client screen sends that payload, and the server receiver runs applyAction on
 * the server thread. Actions 1, 9 and 10 change the game mode or the keep-inventory rule, and the
 * other actions edit the item held alongside the stick. Two per-player maps track which stack is
 * being edited and a snapshot of it from before its first edit, which the revert action restores.
 * Players who join without the stick are given one.
 */
package telralin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.EnchantmentTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.ItemLore;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gamerules.GameRules;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommandMasterStick implements ModInitializer {
	public static final String MOD_ID = "command-master-stick-wr5b4kad";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	/**
	 * Per-player copy of the edited stack from before its first edit, cleared when the player
	 * edits a different stack object or reverts.
	 */
	private static final Map<UUID, ItemStack> ORIGINALS = new HashMap<>();
	/**
	 * Last stack object each player edited, compared by identity in applyAction to tell whether
	 * the same stack is still being edited.
	 */
	private static final Map<UUID, ItemStack> EDITED = new HashMap<>();

	private static final ResourceKey<Item> STICK_KEY =
			ResourceKey.create(Registries.ITEM, id("command_master_stick"));
	public static final Item COMMAND_MASTER_STICK = Registry.register(
			BuiltInRegistries.ITEM,
			STICK_KEY,
			new CommandMasterStickItem(new Item.Properties()
					.setId(STICK_KEY)
					.stacksTo(1)));

	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}

	@Override
	public void onInitialize() {
		PayloadTypeRegistry.serverboundPlay().register(StickActionPayload.TYPE, StickActionPayload.STREAM_CODEC);
		// Packets are handled off the server thread, so the work is queued with execute before it
		// touches the player or items.
		ServerPlayNetworking.registerGlobalReceiver(StickActionPayload.TYPE,
				(payload, context) -> context.server()
						.execute(() -> applyAction(context.player(), payload.action(), payload.value())));
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> giveJoinStick(handler.getPlayer()));
		LOGGER.info("Command Master Stick ready");
	}

	private static void giveJoinStick(ServerPlayer player) {
		// Adds a stick only when none is in the inventory, so rejoining doesn't pile up copies.
		if (!player.getInventory().contains(stack -> stack.is(COMMAND_MASTER_STICK))) {
			player.getInventory().add(new ItemStack(COMMAND_MASTER_STICK));
		}
	}

	private static void applyAction(ServerPlayer player, int action, String value) {
		// Game mode and keep-inventory actions don't need an item to edit.
		if (action == 1) {
			player.setGameMode(GameType.CREATIVE);
			message(player, "Creative mode enabled.");
			return;
		}
		if (action == 9) {
			toggleKeepInventory(player);
			return;
		}
		if (action == 10) {
			player.setGameMode(GameType.SURVIVAL);
			message(player, "Survival mode enabled.");
			return;
		}
		// The target is the main-hand item unless that is the stick, in which case it is the
		// off-hand item; with the stick in neither hand, the main-hand item is edited and the off
		// hand is never checked.
		ItemStack stack = player.getMainHandItem();
		if (stack.is(COMMAND_MASTER_STICK)) stack = player.getOffhandItem();
		if (stack.isEmpty() || stack.is(COMMAND_MASTER_STICK)) {
			player.sendSystemMessage(Component.literal("Hold the stick in one hand and the item to edit in the other."));
			return;
		}
		// Map.put returns the previous reference, and if that is not this same object, the stored
		// snapshot belongs to another item and is dropped.
		if (EDITED.put(player.getUUID(), stack) != stack) ORIGINALS.remove(player.getUUID());
		// The snapshot is taken once, before the first change, so repeated edits on one stack keep
		// its earliest state; revert (8) skips this so it can consume the existing snapshot.
		if (action != 8) ORIGINALS.putIfAbsent(player.getUUID(), stack.copy());
		switch (action) {
			case 0 -> {
				stack.setDamageValue(0);
				message(player, "Repaired for free.");
			}
			case 2 -> {
				// A blank name leaves the item unchanged and sends no message.
				if (!value.isBlank()) {
					stack.set(DataComponents.CUSTOM_NAME, Component.literal(value));
					message(player, "Item renamed.");
				}
			}
			case 3 -> {
				stack.set(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
				message(player, "All enchantments removed.");
			}
			case 4 -> removeCurses(stack, player);
			case 5 -> toggleStacking(stack, player);
			case 6 -> duplicate(player, stack, value);
			case 7 -> changeDescription(stack, value, player);
			case 8 -> revert(player);
		}
		// Runs after every item action, including those that only sent a message.
		player.getInventory().setChanged();
	}


	private static void removeCurses(ItemStack stack, Player player) {
		ItemEnchantments.Mutable enchantments = new ItemEnchantments.Mutable(
				stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY));
		// Only enchantments tagged as curses are dropped, and the others keep their levels.
		enchantments.removeIf(enchantment -> enchantment.is(EnchantmentTags.CURSE));
		stack.set(DataComponents.ENCHANTMENTS, enchantments.toImmutable());
		message(player, "Curse enchantments removed; other enchantments were preserved.");
	}

	private static void toggleStacking(ItemStack stack, Player player) {
		CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
		// The new state is the inverse of the stored flag, but items with a max-damage component
		// always come out non-stacking: a pickaxe toggled from off stays false and gets stack size
		// 1.
		boolean stacking = !tag.getBooleanOr("cms_stacking", false) && !stack.has(DataComponents.MAX_DAMAGE);
		tag.putBoolean("cms_stacking", stacking);
		stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
		stack.set(DataComponents.MAX_STACK_SIZE, stacking ? 64 : 1);
		message(player, stacking ? "Stacking enabled for this item type." : "Stacking disabled for this item.");
	}

	private static void duplicate(Player player, ItemStack stack, String value) {
		try {
			// The value is clamped to 1..2304, so "0" or "-5" gives one copy and "5000" gives
			// 2304; text that is not an integer only gets the quantity message.
			int remaining = Math.max(1, Math.min(2304, Integer.parseInt(value.trim())));
			while (remaining > 0) {
				// Copies are added in chunks no larger than the stack's max size: 100 with a max
				// of 64 adds 64, then 36, and a max of 1 adds one stack per copy.
				int count = Math.min(remaining, stack.getMaxStackSize());
				player.getInventory().add(stack.copyWithCount(count));
				remaining -= count;
			}
			message(player, "Item duplicated.");
		} catch (NumberFormatException ignored) {
			message(player, "Enter a quantity from 1 to 2304.");
		}
	}

	private static void changeDescription(ItemStack stack, String value, Player player) {
		// The trimmed text is also kept in custom data under cms_description, even when it is
		// empty.
		CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
		tag.putString("cms_description", value.trim());
		stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
		if (value.isBlank()) {
			stack.remove(DataComponents.LORE);
		} else {
			stack.set(DataComponents.LORE, new ItemLore(List.of(Component.literal(value.trim()))));
		}
		message(player, value.isBlank() ? "Custom description cleared." : "Custom description saved.");
	}

	private static void revert(Player player) {
		// Removing the snapshot makes it usable once, so a second revert reports that no snapshot
		// is available.
		ItemStack original = ORIGINALS.remove(player.getUUID());
		if (original == null) {
			message(player, "No original item snapshot is available.");
			return;
		}
		// The copy replaces the hand that is not the stick, matching how applyAction picked its
		// target.
		if (player.getMainHandItem().is(COMMAND_MASTER_STICK)) {
			player.setItemInHand(InteractionHand.OFF_HAND, original.copy());
		} else {
			player.setItemInHand(InteractionHand.MAIN_HAND, original.copy());
		}
		message(player, "Item reverted to its original state.");
	}

	private static void toggleKeepInventory(ServerPlayer player) {
		var gameRules = player.level().getGameRules();
		// Reads the rule from the player's own level and writes back its negation, so each use
		// flips it.
		boolean enabled = !gameRules.get(GameRules.KEEP_INVENTORY);
		gameRules.set(GameRules.KEEP_INVENTORY, enabled, player.level().getServer());
		message(player, enabled ? "Keep inventory enabled for this dimension." : "Keep inventory disabled for this dimension.");
	}

	private static void message(Player player, String text) {
		player.sendSystemMessage(Component.literal("[Command Master] " + text));
	}

	public record StickActionPayload(int action, String value) implements CustomPacketPayload {
		public static final Type<StickActionPayload> TYPE = new Type<>(id("stick_action"));
		/**
		 * On the wire, the action is a VarInt followed by a UTF-8 string of at most 256
		 * characters.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, StickActionPayload> STREAM_CODEC =
				StreamCodec.composite(
						ByteBufCodecs.VAR_INT, StickActionPayload::action,
						ByteBufCodecs.stringUtf8(256), StickActionPayload::value,
						StickActionPayload::new);
		@Override
		public Type<? extends CustomPacketPayload> type() {
			return TYPE;
		}
	}

	public static class CommandMasterStickItem extends Item {
		public CommandMasterStickItem(Properties properties) {
			super(properties);
		}

		@Override
		public InteractionResult use(Level level, Player player, InteractionHand hand) {
			return InteractionResult.SUCCESS;
		}
	}
}
