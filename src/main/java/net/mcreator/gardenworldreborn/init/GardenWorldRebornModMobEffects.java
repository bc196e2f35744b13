/*
 * Declares the mod's mob effect registry and registers fourteen effects, each by a name and the
 * constructor of its effect class. The effects are created when the mob effect registration event
 * fires, not when this class loads. Each DeferredHolder also acts as a Holder<MobEffect>, the form
 * that effect instances and effect checks take. Once registration has run, other code can pass
 * these fields directly wherever an effect holder is expected.
 */
package net.mcreator.gardenworldreborn.init;

import net.mcreator.gardenworldreborn.potion.ApeffMobEffect;
import net.mcreator.gardenworldreborn.potion.Comprobacion100MobEffect;
import net.mcreator.gardenworldreborn.potion.Comprobacion67MobEffect;
import net.mcreator.gardenworldreborn.potion.Comprobacion99MobEffect;
import net.mcreator.gardenworldreborn.potion.DrugEffect2MobEffect;
import net.mcreator.gardenworldreborn.potion.DrugEffect3MobEffect;
import net.mcreator.gardenworldreborn.potion.DrugEffectMobEffect;
import net.mcreator.gardenworldreborn.potion.FPEFFMobEffect;
import net.mcreator.gardenworldreborn.potion.MEFMobEffect;
import net.mcreator.gardenworldreborn.potion.PtsMobEffect;
import net.mcreator.gardenworldreborn.potion.Ptseff2MobEffect;
import net.mcreator.gardenworldreborn.potion.Ptseff3MobEffect;
import net.mcreator.gardenworldreborn.potion.SDEFFMobEffect;
import net.mcreator.gardenworldreborn.potion.TsshMobEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class GardenWorldRebornModMobEffects {
	/**
	 * Effect ids take the form garden_world_reborn:<name>. The register must be attached to the
	 * mod event bus, or none of these holders will bind.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "garden_world_reborn");
	/**
	 * Every field is typed as plain MobEffect, so callers see only the base class. The string is
	 * the effect's id, so renaming it changes the id that commands and data files must use.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> DRUG_EFFECT = REGISTRY.register("drug_effect", DrugEffectMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> DRUG_EFFECT_2 = REGISTRY.register("drug_effect_2", DrugEffect2MobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> COMPROBACION_100 = REGISTRY.register("comprobacion_100", Comprobacion100MobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> DRUG_EFFECT_3 = REGISTRY.register("drug_effect_3", DrugEffect3MobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> MEF = REGISTRY.register("mef", MEFMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> SDEFF = REGISTRY.register("sdeff", SDEFFMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> TSSH = REGISTRY.register("tssh", TsshMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> FPEFF = REGISTRY.register("fpeff", FPEFFMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> PTS = REGISTRY.register("pts", PtsMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> PTSEFF_2 = REGISTRY.register("ptseff_2", Ptseff2MobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> PTSEFF_3 = REGISTRY.register("ptseff_3", Ptseff3MobEffect::new);
	/**
	 * The comprobacion entries are three independent effects with separate ids and classes.
	 * Nothing in this register links them to one another.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> COMPROBACION_99 = REGISTRY.register("comprobacion_99", Comprobacion99MobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> COMPROBACION_67 = REGISTRY.register("comprobacion_67", Comprobacion67MobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> APEFF = REGISTRY.register("apeff", ApeffMobEffect::new);
}
