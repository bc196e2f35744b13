/*
 * Declares every sound event of the mod in one deferred register under the garden_world_reborn
 * namespace. Each field registers one entry whose registry name is the same string as the
 * identifier path it builds, so the event id and the registered key always agree. The holders
 * resolve only once the register has taken part in registration, so calling get() on any of them
 * earlier fails. Other code reaches these sounds only through the holders, such as the music and
 * smoke features that play them.
 */
package net.mcreator.gardenworldreborn.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class GardenWorldRebornModSounds {
	/**
	 * Entries added here are queued, not created; the register must be attached to the mod event
	 * bus for any of them to exist at runtime.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "garden_world_reborn");
	/**
	 * createVariableRangeEvent gives no fixed hearing range, so how far the sound carries follows
	 * the volume it is played at. The supplier runs during registration, not at class load.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SDP_INTERLUDE = REGISTRY.register("sdp_interlude", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("garden_world_reborn", "sdp_interlude")));
	public static final DeferredHolder<SoundEvent, SoundEvent> STTBG = REGISTRY.register("sttbg", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("garden_world_reborn", "sttbg")));
	public static final DeferredHolder<SoundEvent, SoundEvent> NEW_PERSON_SAME_OLD_MISTAKES = REGISTRY.register("new_person_same_old_mistakes",
			() -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("garden_world_reborn", "new_person_same_old_mistakes")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ONLY1INTERLUDE = REGISTRY.register("only1interlude",
			() -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("garden_world_reborn", "only1interlude")));
	/**
	 * Registry paths may hold hyphens, but the field name swaps them for underscores; a lookup by
	 * string must use the hyphenated path, not the field name.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ANTIDOTE_TRAVIS_SCOTT = REGISTRY.register("antidote-travis_scott",
			() -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("garden_world_reborn", "antidote-travis_scott")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DROMA_SOUND = REGISTRY.register("droma-sound",
			() -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("garden_world_reborn", "droma-sound")));
	public static final DeferredHolder<SoundEvent, SoundEvent> NC17_TRAVIS_SCOTT = REGISTRY.register("nc17-travis_scott",
			() -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("garden_world_reborn", "nc17-travis_scott")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SOUND_PTS = REGISTRY.register("sound-pts",
			() -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("garden_world_reborn", "sound-pts")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DUMBO_TRAVIS_SCOTT = REGISTRY.register("dumbo-travis_scott",
			() -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("garden_world_reborn", "dumbo-travis_scott")));
	/**
	 * The numbered entries are separate events with distinct ids, so each needs its own sound
	 * definition; they are not variants of one event.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> NO_MUSIC_SOUND = REGISTRY.register("no_music_sound",
			() -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("garden_world_reborn", "no_music_sound")));
	public static final DeferredHolder<SoundEvent, SoundEvent> NO_MUSIC2 = REGISTRY.register("no_music2",
			() -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("garden_world_reborn", "no_music2")));
	public static final DeferredHolder<SoundEvent, SoundEvent> NO_MUSIC3 = REGISTRY.register("no_music3",
			() -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("garden_world_reborn", "no_music3")));
	public static final DeferredHolder<SoundEvent, SoundEvent> NO_MUSIC4 = REGISTRY.register("no_music4",
			() -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("garden_world_reborn", "no_music4")));
	public static final DeferredHolder<SoundEvent, SoundEvent> NO_MUSIC5 = REGISTRY.register("no_music5",
			() -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("garden_world_reborn", "no_music5")));
	public static final DeferredHolder<SoundEvent, SoundEvent> NO_MUSIC6 = REGISTRY.register("no_music6",
			() -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("garden_world_reborn", "no_music6")));
	public static final DeferredHolder<SoundEvent, SoundEvent> NO_MUSIC7 = REGISTRY.register("no_music7",
			() -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("garden_world_reborn", "no_music7")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SOUND_FUMAR = REGISTRY.register("sound-fumar",
			() -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("garden_world_reborn", "sound-fumar")));
	/**
	 * Like every entry here, the string passed to register must match the path given to
	 * fromNamespaceAndPath, or the event id and its registry key would differ.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> MUDO = REGISTRY.register("mudo", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("garden_world_reborn", "mudo")));
	public static final DeferredHolder<SoundEvent, SoundEvent> NO_POLE_DON_TOLIVER = REGISTRY.register("no_pole-don_toliver",
			() -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("garden_world_reborn", "no_pole-don_toliver")));
}
