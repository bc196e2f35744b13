package net.mcreator.gardenworldreborn.entity;

import com.mojang.logging.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.mcreator.gardenworldreborn.init.GardenWorldRebornModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

import org.slf4j.Logger;

public class GuardVillagerEntity extends PathfinderMob {
	public static boolean DEV_MODE_IA = false;
	private static final Set<Identifier> TRACKED_ITEM_IDS;

	static {
		TRACKED_ITEM_IDS = Set.of(Identifier.fromNamespaceAndPath("garden_world_reborn", "fruit_of_somnalia"),
				Identifier.fromNamespaceAndPath("garden_world_reborn", "fruit_of_dried_somnalia"),
				Identifier.fromNamespaceAndPath("garden_world_reborn", "fruit_of_marina"),
				Identifier.fromNamespaceAndPath("garden_world_reborn", "wheat_sus"),
				Identifier.fromNamespaceAndPath("garden_world_reborn", "bread_sus"),
				Identifier.fromNamespaceAndPath("garden_world_reborn", "fruit_of_freeze_plant"));
	}

	// Bloques plantados (en el mundo, no items en la mano) que la entity
	// persigue a destruir al verlos: las plantas de Garden World y
	// los 4 estados del cultivo de Wheat Sus.
	private static final Set<Identifier> DESTROYABLE_BLOCK_IDS = Set.of(
			Identifier.fromNamespaceAndPath("garden_world_reborn", "somnalia_1"),
			Identifier.fromNamespaceAndPath("garden_world_reborn", "somnalia_2"),
			Identifier.fromNamespaceAndPath("garden_world_reborn", "somnalia_3"),
			Identifier.fromNamespaceAndPath("garden_world_reborn", "somnalia"),
			Identifier.fromNamespaceAndPath("garden_world_reborn", "marina_1"),
			Identifier.fromNamespaceAndPath("garden_world_reborn", "marina_2"),
			Identifier.fromNamespaceAndPath("garden_world_reborn", "marina_3"),
			Identifier.fromNamespaceAndPath("garden_world_reborn", "marina_4"),
			Identifier.fromNamespaceAndPath("garden_world_reborn", "wheat_sus_stage_1"),
			Identifier.fromNamespaceAndPath("garden_world_reborn", "wheat_sus_stage_2"),
			Identifier.fromNamespaceAndPath("garden_world_reborn", "wheat_sus_stage_3"),
			Identifier.fromNamespaceAndPath("garden_world_reborn", "wheat_sus_stage_4"),
			Identifier.fromNamespaceAndPath("garden_world_reborn", "freeze_plant_1"),
			Identifier.fromNamespaceAndPath("garden_world_reborn", "freeze_plant_2"),
			Identifier.fromNamespaceAndPath("garden_world_reborn", "freeze_plant_3"),
			Identifier.fromNamespaceAndPath("garden_world_reborn", "freeze_plant_4"));

	private static final int SEARCH_START_TICKS = 100; // 5s sin verlo -> arranca a buscar
	// Cuánto baja el conteo de "ticks sin verlo" por cada tick en que el player SI esta a la vista.
	private static final int SIGHT_DECAY_PER_TICK = 4;
	/**
	 * With this value the give-up check fires only after about 2.1 billion ticks without a genuine
	 * sighting, so in practice a hunt ends through doHurtTarget, a command or a new hunt.
	 */
	private static final int GIVE_UP_AFTER_TICKS = Integer.MAX_VALUE;
	private static final int LEVEL_UP_INTERVAL_TICKS = 1200; // 1 minuto antes de subir de nivel
	private static final int MAX_SEARCH_LEVEL = 5; // level cap
	private static final int RECRUIT_RADIUS_PER_LEVEL = 15; // radio mas amplio por nivel, para atacar en grupo
	private static final double SPEED_BONUS_PER_LEVEL = 0.15; // +15% movement_speed por nivel
	private static final int DASH_CHANCE_BONUS_PER_LEVEL = 3; // +3% chance per second de antojarse a embestir, por nivel

	// Ambush: arranca a rodear el punto en vez de ir directo a el
	private static final int AMBUSH_MIN_LEVEL = 1; // desde el nivel 1
	private static final Identifier SEARCH_LEVEL_SPEED_MODIFIER_ID = Identifier.fromNamespaceAndPath("garden_world_reborn", "search_level_speed_boost");
	private static final int SEARCH_ZONE_RADIUS = 10; // radio de la zona de busqueda en bloques
	private static final int RECRUIT_RADIUS = 20; // radio de reclutamiento en bloques
	private static final int PATROL_POINT_INTERVAL_TICKS = 100; // 5s entre puntos de ronda
	private static final int RECRUIT_INTERVAL_TICKS = 200; // 10s entre intentos de llamar refuerzos (si hay nuevos en rango)
	private static final int BLOCK_SCAN_INTERVAL_TICKS = 20; // cada 1 segundo busca cultivos plantados cerca mientras hace la ronda natural
	private static final int BLOCK_SCAN_RADIUS = 8; // radio del cubo de busqueda de cultivos
	private static final int CROP_PURSUIT_TIMEOUT_TICKS = 100; // 5s sin poder llegar al cultivo antes de darlo por inalcanzable
	private static final int ITEM_SEEK_RADIUS = 2; // radio de busqueda de items tirados
	private static final int ITEM_SEEK_INTERVAL_TICKS = 10; // cada medio segundo revisa si hay items cerca y se le lanza si hay uno
	private static final int DIRECTION_PARTICLE_INTERVAL_TICKS = 5; // solo modo desarrollador: la linea de direccion se repite a este ritmo para que no desaparezca (las particulas existen poco)
	private static final int ZONE_PARTICLE_INTERVAL_TICKS = 10; // solo modo desarrollador: ritmo de redibujo del borde de la zona
	private static final int REJOIN_IMMUNITY_TICKS = 600; // tras rendirse, espera ~30s antes de poder volver a unirse a una busqueda ajena
	private static final int STUCK_CHECK_INTERVAL_TICKS = 20; // cada cuanto revisa si esta atascado
	private static final double STUCK_MOVE_THRESHOLD = 0.1; // se mueve menos de esto en un cheque -> esta atascado (las puertas no cuentan)
	private static final double BACKOFF_DISTANCE = 1.0; // bloques que retrocede al atascarse
	private static final int RECOGNITION_CHECK_RADIUS = 1; // radio normal de reconocimiento (1 = 3x3x3)
	private static final int WIDE_RECOGNITION_RADIUS = 3; // radio amplio de reconocimiento desde el nivel de busqueda 4 (7x7x7)
	private static final int RECOGNITION_CHECK_INTERVAL_TICKS = 10; // cada medio segundo revisa si algun reconocido esta cerca
	private static final int RECOGNITION_PARTICLE_INTERVAL_TICKS = 10; // solo modo desarrollador: ritmo de redibujo del borde de reconocimiento
	private static final int SUSPICION_THRESHOLD = 5; // mas de 5 persecuciones en total antes de empezar a sospechar
	private static final int SUSPICION_CHECK_INTERVAL_TICKS = 100; // cada 5s tira el dado de si sospecha de alguien
	private static final int SUSPICION_CHANCE_PERCENT = 10; // 10% de probabilidad de sospechar de un player reincidente a la vista, cada 5s
	private static final int SUSPICION_DURATION_TICKS = 60; // 3s sospechando, ya sea persiguiendolo o solo mirandolo fijo
	private static final int CHASE_SOUND_INTERVAL_TICKS = 60; // sonido de aldeano enojado cada 3s mientras corre detras de un player
	private static final int DASH_CHANCE_PERCENT = 1; // base: 1% de chance cada 1s de antojarse a embestir mientras persigue a alguien. Sube con el nivel de busqueda (ver DASH_CHANCE_BONUS_PER_LEVEL).
	private static final int DASH_CHECK_INTERVAL_TICKS = 20; // cada 1s tira el dado de si se antoja a embestir
	private static final int DASH_DURATION_TICKS = 20; // 1s embistiendo recto hacia el player
	private static final double DASH_PUSH_STRENGTH = 0.5; // velocidad horizontal del empujon del dash
	private static final int DASH_HIT_SLOWNESS_DURATION_TICKS = 40; // 2s de efecto si llego a tocar al player mientras dashea
	private static final int DASH_HIT_SLOWNESS_AMPLIFIER = 99; // amplificador del efecto "slowness"
	private static final Identifier CLIENT_FARMER_ID = Identifier.fromNamespaceAndPath("garden_world_reborn", "client_farmer");
	private static final double TRADE_BUST_RANGE = 6.0; // distancia maxima en bloques entre el guard y el player cuando le pilla el trade completado
	private static final double CLIENT_FARMER_PROXIMITY_RANGE = 5.0; // client_farmer tiene que estar a esta distancia del acusado para que cuente
	private static final int TRADE_CHECK_INTERVAL_TICKS = 10; // cada 0.5 segundos revisa si alguien cerca completo un trade con client_farmer, para sacarlo de la GUI justo despues del trade

	private static final Logger LOGGER = LogUtils.getLogger();
	private Player huntedPlayer = null;
	private BlockPos lastSeenPos = null;
	private int ticksWithoutSight = 0;
	private int ticksSinceGenuineSight = 0; // tiempo acumulado sin haberlo visto realmente, para darse por vencido
	private boolean searchingArea = false;
	private int nextPatrolPointTicks = 0;
	private int nextRecruitTicks = 0;
	private int nextBlockScanTicks = 0;
	private int nextItemScanTicks = 0;
	private BlockPos targetCropPos = null; // cultivo plantado a destruir (distinto del item tirado; se chequean por separado para no pisarse)
	private int cropPursuitTimeoutTicks = 0; // cuántos ticks lleva intentando llegar al cultivo sin éxito (para no quedarse trabado para siempre contra uno que no puede alcanzar)
	private ItemEntity targetItemEntity = null; // item tirado que la entity persigue para recoger (distinto del cultivo)
	private int nextDirectionParticleTicks = 0; // limitador de frecuencia de la linea de direccion (hacia donde piensa que debe ir)
	private int nextZoneParticleTicks = 0; // limitador de frecuencia del borde de zona
	private int nextRecognitionParticleTicks = 0; // limitador de frecuencia del borde de reconocimiento
	private int rejoinImmunityTicks = 0; // cuántos ticks mas no puede volver a unirse a una busqueda ajena, tras haberse rendido
	private Vec3 lastStuckCheckPos = null; // posicion la ultima vez que se chequeo si estaba atascado
	private int stuckCheckTicks = 0; // cuenta regresiva hasta el proximo cheque de atascamiento
	private int backoffCooldownTicks = 0; // cuenta regresiva: mientras no sea 0, no vuelve a chequear ni a retroceder

	// Players que no pudo atrapar hoy, con el radio en que los reconoce; se olvidan al amanecer.
	private final Map<UUID, Integer> recognizedPlayerRadius = new HashMap<>();
	private Boolean wasDay = null; // para detectar el amanecer
	private int nextRecognitionCheckTicks = 0; // limitador de frecuencia de este chequeo (no hace falta correrlo cada tick)

	// Sospecha por reincidencia: el contador de "veces persiguiendo a este mismo player" no se resetea nunca (a diferencia de los reconocimientos, que si desaparecen al amanecer). Al superar SUSPICION_THRESHOLD, cada ratito tira el dado de si "sospecha" de alguno cerca.
	private final Map<UUID, Integer> chaseCountPerPlayer = new HashMap<>();
	private int nextSuspicionCheckTicks = 0;
	private int suspicionTicksRemaining = 0;
	private Player suspicionTarget = null;
	private boolean suspicionIsFollow = false; // false = solo esta quieto mirandolo fijo, true = lo sigue de cerca

	private int nextChaseSoundTicks = 0; // cuenta regresiva para repetir el sonido mientras va detras de un player
	private int nextDashCheckTicks = 0; // cuenta regresiva para el proximo chequeo de si se antoja a embestir
	private int dashTicksRemaining = 0; // mientras sea mayor a 0, esta embistiendo
	private int searchLevel = 0; // 0 = base, 1..5 = despues de N minutos sin rendirse

	// Ticks desde que empezo la persecucion actual; con este valor se calcula el nivel de busqueda
	private int ticksSinceHuntStart = 0;

	// Deteccion de comercio ilegal: ultimo total de "uses" sumados de todos los trades abiertos, por player.
	// Si en el proximo chequeo subio (se completo un trade) y sigue cerca, fue sancionado.
	private int nextTradeCheckTicks = 0;
	private final Map<UUID, Integer> lastTradeUsesSum = new HashMap<>();
	private final SimpleContainer inventory = new SimpleContainer(9); // para guardar los items tracked que la entity recoge del suelo

	public GuardVillagerEntity(EntityType<GuardVillagerEntity> type, Level world) {
		super(type, world);
		xpReward = 0;
		setNoAi(false);
		// Path planning through doors and OpenDoorGoal below work together: one lets paths cross
		// doors, the other opens them.
		if (this.getNavigation() instanceof GroundPathNavigation groundNav) {
			groundNav.setCanOpenDoors(true);
		}
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected boolean canPerformAttack(LivingEntity entity) {
				// Besides the distance test, a hit also requires line of sight, so the guard does
				// not strike through walls.
				return this.isTimeToAttack() && this.mob.distanceToSqr(entity) < this.mob.getBbWidth() * 2.0F * this.mob.getBbWidth() * 2.0F + entity.getBbWidth() && this.mob.getSensing().hasLineOfSight(entity);
			}
		});
		this.goalSelector.addGoal(2, new RandomStrollGoal(this, 1.0) {
			@Override
			public boolean canUse() {
				return !searchingArea && targetCropPos == null && targetItemEntity == null && suspicionTicksRemaining == 0 && super.canUse();
			}

			@Override
			public boolean canContinueToUse() {
				return !searchingArea && targetCropPos == null && targetItemEntity == null && suspicionTicksRemaining == 0 && super.canContinueToUse();
			}
		});
		this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
		this.goalSelector.addGoal(5, new FloatGoal(this));
		this.goalSelector.addGoal(1, new OpenDoorGoal(this, true));
		// Target selection re-runs every 10 ticks on average, and only for players holding a
		// tracked item in the main hand.
		this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, (target, serverWorld) -> this.isHoldingTrackedItem(target)) {
			@Override
			public boolean canContinueToUse() {
				LivingEntity currentTarget = GuardVillagerEntity.this.getTarget();
				// Keeps the target while it is alive, even after the tracked item leaves the hand.
				return currentTarget != null && currentTarget.isAlive();
			}
		});
		this.targetSelector.addGoal(3, new HurtByTargetGoal(this));
	}

	private boolean isHoldingTrackedItem(LivingEntity target) {
		// Only the main hand starts targeting, while findTrackedItemStack searches the whole
		// inventory for hits.
		Item item = target.getMainHandItem().getItem();
		Identifier itemId = BuiltInRegistries.ITEM.getKey(item);
		return TRACKED_ITEM_IDS.contains(itemId);
	}

	// Devuelve el ItemStack concreto que esta activando la busqueda: primero mira la mano principal,
	// si no esta ahi sigue con el resto del inventario del player. Null si ya no tiene ninguno de TRACKED_ITEM_IDS.
	private ItemStack findTrackedItemStack(Player player) {
		// The main hand is checked first so that a held item is consumed before stacks elsewhere
		// in the inventory. The returned stack is the player's own stack, so shrinking it changes
		// the inventory.
		ItemStack mainHand = player.getMainHandItem();
		if (!mainHand.isEmpty() && TRACKED_ITEM_IDS.contains(BuiltInRegistries.ITEM.getKey(mainHand.getItem()))) {
			return mainHand;
		}
		Inventory inv = player.getInventory();
		for (int i = 0; i < inv.getContainerSize(); i++) {
			ItemStack stack = inv.getItem(i);
			if (!stack.isEmpty() && TRACKED_ITEM_IDS.contains(BuiltInRegistries.ITEM.getKey(stack.getItem()))) {
				return stack;
			}
		}
		return null;
	}

	private boolean hasAnyTrackedItem(Player player) {
		return findTrackedItemStack(player) != null;
	}

	@Override
	public boolean canPickUpLoot() {
		return true;
	}

	@Override
	public boolean wantsToPickUp(ServerLevel level, ItemStack stack) {
		Identifier itemId = BuiltInRegistries.ITEM.getKey(stack.getItem());
		if (TRACKED_ITEM_IDS.contains(itemId)) {
			return true;
		}
		return super.wantsToPickUp(level, stack);
	}

	@Override
	protected void pickUpItem(ServerLevel level, ItemEntity itemEntity) {
		ItemStack stack = itemEntity.getItem();
		Identifier itemId = BuiltInRegistries.ITEM.getKey(stack.getItem());
		// Tracked items go into the guard's own container instead of its equipment slots.
		// Everything else keeps the vanilla pickup path.
		if (!TRACKED_ITEM_IDS.contains(itemId)) {
			// Los items que no son tracked siguen la logica vanilla.
			super.pickUpItem(level, itemEntity);
			return;
		}
		int countBefore = stack.getCount();
		ItemStack leftover = this.inventory.addItem(stack);
		int picked = countBefore - leftover.getCount();
		if (picked <= 0) {
			return;
		}
		this.take(itemEntity, picked);
		// Only the part that fit into the 9-slot container is taken. The rest stays on the ground
		// as a smaller stack.
		if (leftover.isEmpty()) {
			itemEntity.discard();
		} else {
			itemEntity.setItem(leftover);
		}
		LOGGER.info("[GuardVillager] {} recogio {}x{} del suelo", this.getId(), picked, BuiltInRegistries.ITEM.getKey(stack.getItem()));
	}

	// Barre un cubo de BLOCK_SCAN_RADIUS alrededor buscando cualquier block de DESTROYABLE_BLOCK_IDS
	// que tenga visibilidad directa, no solo "dentro del radio". Devuelve el mas cercano.
	private BlockPos findNearestVisibleTrackedCrop(ServerLevel level) {
		BlockPos center = this.blockPosition();
		BlockPos nearest = null;
		double nearestDistSqr = Double.MAX_VALUE;
		for (int dx = -BLOCK_SCAN_RADIUS; dx <= BLOCK_SCAN_RADIUS; dx++) {
			// The scan covers a 17x17x5 box, which is 1445 blocks checked once per second.
			// Distance is measured from the guard's feet block, not its eyes.
			for (int dy = -2; dy <= 2; dy++) {
				for (int dz = -BLOCK_SCAN_RADIUS; dz <= BLOCK_SCAN_RADIUS; dz++) {
					BlockPos pos = center.offset(dx, dy, dz);
					BlockState state = level.getBlockState(pos);
					Identifier blockId = BuiltInRegistries.BLOCK.getKey(state.getBlock());
					if (DESTROYABLE_BLOCK_IDS.contains(blockId) && this.canSeeBlock(level, pos)) {
						double distSqr = center.distSqr(pos);
						if (distSqr < nearestDistSqr) {
							nearestDistSqr = distSqr;
							nearest = pos.immutable();
						}
					}
				}
			}
		}
		return nearest;
	}

	// Un solo tick de "ir hacia el cultivo y, si ya llego a 3 bloques, destruirlo". Si no llega en unos segundos, lo deja y vuelve al paseo normal en vez de quedarse trabado para siempre contra uno que no puede alcanzar.
	private void pursueCropTarget(ServerLevel level) {
		if (this.targetCropPos == null) {
			return;
		}
		BlockState state = level.getBlockState(this.targetCropPos);
		Identifier blockId = BuiltInRegistries.BLOCK.getKey(state.getBlock());
		if (!DESTROYABLE_BLOCK_IDS.contains(blockId)) {
			this.targetCropPos = null;
			this.cropPursuitTimeoutTicks = 0;
			return;
		}
		double distSqr = this.distanceToSqr(this.targetCropPos.getX() + 0.5, this.targetCropPos.getY(), this.targetCropPos.getZ() + 0.5);
		// Distance is taken to the bottom centre of the block. Destroying with drops off removes
		// the crop without leaving items behind.
		if (distSqr <= 9.0) // 3 bloques de distancia
		{
			level.destroyBlock(this.targetCropPos, false, this);
			LOGGER.info("[GuardVillager] {} destruyo {} en {}", this.getId(), blockId, this.targetCropPos);
			this.targetCropPos = null;
			this.cropPursuitTimeoutTicks = 0;
			return;
		}
		if (this.getNavigation().isDone()) {
			this.getNavigation().moveTo(this.targetCropPos.getX() + 0.5, this.targetCropPos.getY(), this.targetCropPos.getZ() + 0.5, 1.0);
		}
		// The counter grows only on ticks where the crop is still out of reach. It gives up after
		// 101 ticks and clears the target, so the next scan may pick the same crop again.
		this.cropPursuitTimeoutTicks++;
		if (this.cropPursuitTimeoutTicks > CROP_PURSUIT_TIMEOUT_TICKS) {
			LOGGER.info("[GuardVillager] {} no pudo llegar al cultivo en {}, lo deja por ahora", this.getId(), this.targetCropPos);
			this.targetCropPos = null;
			this.cropPursuitTimeoutTicks = 0;
		}
	}

	// Busca el ItemEntity mas cercano con un item de TRACKED_ITEM_IDS a menos de ITEM_SEEK_RADIUS.
	private ItemEntity findNearbyTrackedItemEntity() {
		if (this.level() == null) {
			return null;
		}
		AABB box = this.getBoundingBox().inflate(ITEM_SEEK_RADIUS, ITEM_SEEK_RADIUS, ITEM_SEEK_RADIUS);
		List<ItemEntity> items = this.level().getEntitiesOfClass(ItemEntity.class, box, item -> {
			if (!item.isAlive()) {
				return false;
			}
			Identifier itemId = BuiltInRegistries.ITEM.getKey(item.getItem().getItem());
			return TRACKED_ITEM_IDS.contains(itemId);
		});
		ItemEntity nearest = null;
		double nearestDistSqr = Double.MAX_VALUE;
		for (ItemEntity itemEntity : items) {
			double distSqr = this.distanceToSqr(itemEntity);
			if (distSqr < nearestDistSqr) {
				nearestDistSqr = distSqr;
				nearest = itemEntity;
			}
		}
		return nearest;
	}

	// Todo lo que la entity hace "por su cuenta" mientras no persigue a nadie: reconocer gente de antes hoy,
	// detectar trades ilegales, recoger items tirados, destruir cultivos y sospechar de reincidentes.
	private void tickIdleBehaviors(ServerLevel level) {
		if (this.huntedPlayer != null) {
			return;
		}
		// Primero: ¿hay alguien reconocido cerca?
		this.checkForRecognizedPlayers();
		if (this.huntedPlayer != null) {
			return; // lo reconocio, ya quedo en hunt, no pierde tiempo revisando nada mas
		}
		this.checkForIllegalTrades(level);
		if (this.huntedPlayer != null) {
			return; // lo vio completar un trade con client_farmer a plena vista, arrancó a perseguirlo
		}
		// Item tirado cerca: va a recogerlo
		if (this.targetItemEntity != null && !this.targetItemEntity.isAlive()) {
			this.targetItemEntity = null;
		}
		if (this.targetItemEntity == null) {
			if (this.nextItemScanTicks > 0) {
				this.nextItemScanTicks--;
			} else {
				this.targetItemEntity = this.findNearbyTrackedItemEntity();
				if (this.targetItemEntity != null) {
					LOGGER.info("[GuardVillager] {} vio un item cerca, corre por el", this.getId());
				}
				this.nextItemScanTicks = ITEM_SEEK_INTERVAL_TICKS;
			}
		}
		if (this.targetItemEntity != null) {
			// Re-issues the path every tick at speed 1.3, so a moving item is followed.
			this.getNavigation().moveTo(this.targetItemEntity, 1.3);
			return; // no hace nada mas mientras va por el item
		}
		// Cultivo a destruir
		if (this.targetCropPos != null) {
			this.pursueCropTarget(level);
			return; // no hace nada mas mientras persigue un cultivo visible
		}
		if (this.nextBlockScanTicks > 0) {
			this.nextBlockScanTicks--;
		} else {
			this.targetCropPos = this.findNearestVisibleTrackedCrop(level);
			if (this.targetCropPos != null) {
				this.getNavigation().moveTo(this.targetCropPos.getX() + 0.5, this.targetCropPos.getY(), this.targetCropPos.getZ() + 0.5, 1.0);
				LOGGER.info("[GuardVillager] {} vio un cultivo en {}, va hacia el", this.getId(), this.targetCropPos);
			}
			this.nextBlockScanTicks = BLOCK_SCAN_INTERVAL_TICKS;
		}
		// ya no tiene nada que recoger ni nada que destruir: anda a lo suyo
		this.tickSuspiciousBehavior(level);
	}

	// Al dejar de perseguir a un player sin atraparlo, lo recuerda por el resto del dia,
	// con un radio mas amplio si el nivel de busqueda llego a 4.
	private void markFailedChaseToday(Player player) {
		this.resetFailedChaseListIfNewDay();
		int radius = this.searchLevel >= 4 ? WIDE_RECOGNITION_RADIUS : RECOGNITION_CHECK_RADIUS;
		this.recognizedPlayerRadius.put(player.getUUID(), radius);
		// Worked example: radius 3 is logged as 7x7.
		LOGGER.info("[GuardVillager] {} va a reconocer a {} por el resto del dia (radio {}x{}, nivel {})", this.getId(), player.getName().getString(), radius * 2 + 1, radius * 2 + 1, this.searchLevel);
	}

	// Al amanecer olvida a los reconocidos del dia anterior.
	private void resetFailedChaseListIfNewDay() {
		if (this.level() == null) {
			return;
		}
		long timeOfDay = this.level().getDefaultClockTime() % 24000L;
		boolean isDayNow = timeOfDay < 12000L;
		// Clears only on a night-to-day change that this guard observes. The first call just
		// records the state, since wasDay starts null. Day is taken as clock time 0 to 11999 of
		// each 24000.
		if (this.wasDay != null && !this.wasDay && isDayNow) {
			this.recognizedPlayerRadius.clear();
			LOGGER.info("[GuardVillager] {} amanecio, olvida a los reconocidos de ayer", this.getId());
		}
		this.wasDay = isDayNow;
	}

	// Revisa si algun player reconocido hoy esta dentro de su radio de reconocimiento, y si es asi vuelve a perseguirlo.
	private void checkForRecognizedPlayers() {
		if (this.nextRecognitionCheckTicks > 0) {
			this.nextRecognitionCheckTicks--;
			return;
		}
		this.nextRecognitionCheckTicks = RECOGNITION_CHECK_INTERVAL_TICKS;
		this.resetFailedChaseListIfNewDay();
		if (this.recognizedPlayerRadius.isEmpty() || this.level() == null) {
			return;
		}
		for (Map.Entry<UUID, Integer> entry : this.recognizedPlayerRadius.entrySet()) {
			// The box grows from the guard's bounding box: radius 1 gives roughly a 3x3x3 area
			// around it, and radius 3 gives 7x7x7.
			AABB box = this.getBoundingBox().inflate(entry.getValue());
			List<Player> nearby = this.level().getEntitiesOfClass(Player.class, box, p -> p.getUUID().equals(entry.getKey()));
			if (!nearby.isEmpty()) {
				LOGGER.info("[GuardVillager] {} te reconocio de antes hoy, vuelve a perseguir a {}", this.getId(), nearby.get(0).getName().getString());
				// Restarting a hunt counts as another chase for suspicion purposes.
				this.startHunting(nearby.get(0));
				return;
			}
		}
	}

	// Maneja la sospecha sobre un reincidente: mientras dura lo mira fijo o lo sigue; si no, cada tanto tira el dado.
	private void tickSuspiciousBehavior(ServerLevel level) {
		if (this.suspicionTicksRemaining > 0) {
			this.suspicionTicksRemaining--;
			// Suspicion ends early if the target dies. Otherwise it lasts 60 ticks, following at
			// speed 0.8 or standing still.
			if (this.suspicionTarget != null && this.suspicionTarget.isAlive()) {
				this.getLookControl().setLookAt(this.suspicionTarget, 30.0F, 30.0F);
				if (this.suspicionIsFollow) {
					this.getNavigation().moveTo(this.suspicionTarget, 0.8);
				} else {
					this.getNavigation().stop();
				}
				if (this.suspicionTicksRemaining <= 0) {
					this.suspicionTarget = null;
				}
			} else {
				this.suspicionTicksRemaining = 0;
				this.suspicionTarget = null;
			}
			return;
		}
		if (this.nextSuspicionCheckTicks > 0) {
			this.nextSuspicionCheckTicks--;
			return;
		}
		this.nextSuspicionCheckTicks = SUSPICION_CHECK_INTERVAL_TICKS;
		if (this.level() == null) {
			return;
		}

		AABB box = getBoundingBox().inflate(20.0);
		List<Player> suspects = this.level()
				.getEntitiesOfClass(Player.class, box, p -> chaseCountPerPlayer.getOrDefault(p.getUUID(), 0) > SUSPICION_THRESHOLD && getSensing().hasLineOfSight(p));
		if (suspects.isEmpty()) {
			return;
		}

		if (random.nextInt(100) < SUSPICION_CHANCE_PERCENT) {
			this.suspicionTarget = suspects.get(random.nextInt(suspects.size()));
			this.suspicionIsFollow = random.nextBoolean();
			this.suspicionTicksRemaining = SUSPICION_DURATION_TICKS;
			LOGGER.info("[GuardVillager] {} sospecha de {} (reincidente), {}", this.getId(), this.suspicionTarget.getName().getString(), this.suspicionIsFollow ? "lo sigue de cerca" : "se le queda mirando fijo");
		}
	}

	// Raytrace entre el ojo de la entity y el centro de ESE block puntual: no le vale solo con "estar a tanto
	// de distancia", si hay un muro en medio no lo puede ver aunque sea el mas cercano.
	private boolean canSeeBlock(ServerLevel level, BlockPos pos) {
		Vec3 from = this.getEyePosition();
		Vec3 to = Vec3.atCenterOf(pos);
		ClipContext context = new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this);
		BlockHitResult hit = level.clip(context);
		// MISS also counts as seen. If the target block has no collision shape, the COLLIDER ray
		// passes through it and hits nothing. Any other block hit in between means the block is
		// hidden.
		return hit.getType() == HitResult.Type.MISS || hit.getBlockPos().equals(pos);
	}

	// Solo modo desarrollador: una linea de particulas hacia el destino de navegacion,
	// el borde de la zona de busqueda y el borde de reconocimiento.
	private void showDebugParticles(ServerLevel level) {
		if (this.nextDirectionParticleTicks > 0) {
			this.nextDirectionParticleTicks--;
		} else {
			this.nextDirectionParticleTicks = DIRECTION_PARTICLE_INTERVAL_TICKS;
			if (!this.getNavigation().isDone()) {
				BlockPos navTarget = this.getNavigation().getTargetPos();
				if (navTarget != null) {
					Vec3 from = this.position().add(0.0, 1.0, 0.0);
					Vec3 to = Vec3.atCenterOf(navTarget);
					this.spawnParticleLine(level, ParticleTypes.SOUL_FIRE_FLAME, from, to, 8);
				}
			}
		}
		if (this.searchingArea && this.lastSeenPos != null) {
			if (this.nextZoneParticleTicks > 0) {
				this.nextZoneParticleTicks--;
			} else {
				this.nextZoneParticleTicks = ZONE_PARTICLE_INTERVAL_TICKS;
				this.spawnZoneOutline(level, this.lastSeenPos, SEARCH_ZONE_RADIUS);
			}
		}
		if (!this.recognizedPlayerRadius.isEmpty()) {
			if (this.nextRecognitionParticleTicks > 0) {
				this.nextRecognitionParticleTicks--;
			} else {
				this.nextRecognitionParticleTicks = RECOGNITION_PARTICLE_INTERVAL_TICKS;
				// Draws one circle using the largest radius among recognized players. The fallback
				// is not reached because the map is checked as non-empty above.
				int radius = this.recognizedPlayerRadius.values().stream().mapToInt(Integer::intValue).max().orElse(RECOGNITION_CHECK_RADIUS);
				this.spawnZoneOutline(level, this.blockPosition(), radius, ParticleTypes.ANGRY_VILLAGER);
			}
		}
	}

	private void spawnParticleLine(ServerLevel level, ParticleOptions particle, Vec3 from, Vec3 to, int steps) {
		// Draws steps + 1 points, including both ends. steps must be positive, or t becomes 0/0.
		for (int i = 0; i <= steps; i++) {
			double t = (double) i / steps;
			double x = from.x + (to.x - from.x) * t;
			double y = from.y + (to.y - from.y) * t;
			double z = from.z + (to.z - from.z) * t;
			level.sendParticles(particle, x, y, z, 1, 0.0, 0.0, 0.0, 0.0);
		}
	}

	private void spawnZoneOutline(ServerLevel level, BlockPos center, int radius) {
		this.spawnZoneOutline(level, center, radius, ParticleTypes.END_ROD);
	}

	private void spawnZoneOutline(ServerLevel level, BlockPos center, int radius, ParticleOptions particle) {
		double y = center.getY() + 0.1;
		double centerX = center.getX() + 0.5;
		double centerZ = center.getZ() + 0.5;
		// radios chicos usan menos puntos
		int points = radius <= 2 ? 12 : 36;
		for (int i = 0; i < points; i++) {
			double angle = 2.0 * Math.PI * i / points;
			double x = centerX + radius * Math.cos(angle);
			double z = centerZ + radius * Math.sin(angle);
			level.sendParticles(particle, x, y, z, 1, 0.0, 0.0, 0.0, 0.0);
		}
	}

	// Si casi no se movio entre dos chequeos mientras navega y no tiene una puerta delante, retrocede un poco.
	private void handleStuckAgainstObstacle() {
		if (this.backoffCooldownTicks > 0) {
			this.backoffCooldownTicks--;
			return;
		}
		if (this.getNavigation().isDone()) {
			this.lastStuckCheckPos = null;
			this.stuckCheckTicks = 0;
			return;
		}
		if (this.stuckCheckTicks > 0) {
			this.stuckCheckTicks--;
			return;
		}
		this.stuckCheckTicks = STUCK_CHECK_INTERVAL_TICKS;

		Vec3 currentPos = this.position();
		// The first check after navigation starts only records the position. Being stuck means
		// moving less than 0.1 blocks over 20 ticks.
		if (this.lastStuckCheckPos != null && currentPos.distanceTo(this.lastStuckCheckPos) < STUCK_MOVE_THRESHOLD && !this.isFacingOpenableDoor()) {
			this.backOffFromObstacle();
			// During this cooldown the stuck counter is paused as well, so the next check comes 20
			// ticks after the cooldown ends.
			this.backoffCooldownTicks = STUCK_CHECK_INTERVAL_TICKS * 2; // ~2 segundos sin volver a retroceder
		}
		this.lastStuckCheckPos = currentPos;
	}

	// Una puerta delante no cuenta como obstaculo real.
	private boolean isFacingOpenableDoor() {
		if (this.level() == null) {
			return false;
		}
		// Only the block at foot level in the facing direction is checked. Any DoorBlock there
		// counts, open or closed.
		BlockPos frontPos = this.blockPosition().relative(this.getDirection());
		return this.level().getBlockState(frontPos).getBlock() instanceof DoorBlock;
	}

	// Retrocede BACKOFF_DISTANCE bloques en sentido contrario a donde mira.
	private void backOffFromObstacle() {
		// Uses only the horizontal parts of the look vector and keeps the current Y.
		Vec3 look = this.getLookAngle();
		double x = this.getX() - look.x * BACKOFF_DISTANCE;
		double z = this.getZ() - look.z * BACKOFF_DISTANCE;
		this.getNavigation().stop();
		this.getNavigation().moveTo(x, this.getY(), z, 1.0);
		LOGGER.info("[GuardVillager] {} atascado contra un obstaculo, retrocede", this.getId());
	}

	@Override
	protected void customServerAiStep(ServerLevel level) {
		super.customServerAiStep(level);
		if (this.rejoinImmunityTicks > 0) {
			this.rejoinImmunityTicks--;
		}
		if (DEV_MODE_IA) {
			this.showDebugParticles(level);
		}
		// Idle behaviors run before the vanilla-target handoff below, and they return at once
		// while a hunt is active.
		this.tickIdleBehaviors(level);
		// During a direct chase the melee goal drives navigation. The stuck check runs only when
		// idle or while searching the zone.
		if (this.huntedPlayer == null || this.searchingArea) {
			this.handleStuckAgainstObstacle();
		}
		// Si el objetivo vanilla es un player que no esta persiguiendo, lo pasa al sistema propio de persecucion.
		LivingEntity vanillaTarget = this.getTarget();
		// Any player the vanilla goals pick, including a HurtByTargetGoal retaliation, is moved
		// into the custom hunt. Each such start counts toward chaseCountPerPlayer and resets the
		// search level.
		if (vanillaTarget instanceof Player player && this.huntedPlayer != player) {
			this.startHunting(player);
		}
		if (this.huntedPlayer == null) {
			return;
		}
		// A player who logged out or respawned can never be seen again under this reference.
		if (this.huntedPlayer.isRemoved()) {
			this.markFailedChaseToday(this.huntedPlayer);
			this.giveUpHunt();
			return;
		}

		// Sube el nivel de busqueda cada LEVEL_UP_INTERVAL_TICKS de persecucion.
		this.ticksSinceHuntStart++;
		// The threshold grows with the level: level 1 at 1200 ticks (1 min), level 2 at 2400, and
		// level 5 at 6000 ticks (5 min). After that the cap stops it.
		if (this.searchLevel < MAX_SEARCH_LEVEL && this.ticksSinceHuntStart >= (this.searchLevel + 1) * LEVEL_UP_INTERVAL_TICKS) {
			this.escalateSearchLevel();
		}
		if (this.nextChaseSoundTicks > 0) {
			this.nextChaseSoundTicks--;
		} else {
			this.playChaseSound();
			this.nextChaseSoundTicks = CHASE_SOUND_INTERVAL_TICKS;
		}
		this.tickDash();

		// Spectator and creative players count as not seen. They push the guard toward searching
		// and never refresh lastSeenPos.
		boolean seesPlayer = !this.huntedPlayer.isSpectator() && !this.huntedPlayer.isCreative() && this.getSensing().hasLineOfSight(this.huntedPlayer);
		if (DEV_MODE_IA && this.tickCount % 20 == 0) {
			LOGGER.info("[GuardVillager] {} DEBUG seesPlayer={} ticksWithoutSight={} ticksSinceGenuineSight={} searchingArea={}", this.getId(), seesPlayer, this.ticksWithoutSight, this.ticksSinceGenuineSight, this.searchingArea);
		}
		if (seesPlayer) {
			this.lastSeenPos = this.huntedPlayer.blockPosition();
			// No resetea ticksWithoutSight de golpe, lo baja de a poco.
			this.ticksWithoutSight = Math.max(0, this.ticksWithoutSight - SIGHT_DECAY_PER_TICK);
			this.ticksSinceGenuineSight = 0;
			if (this.searchingArea) {
				// encontro al player, le avisa a los demas y vuelve a perseguir
				this.stopSearchingAndChase(this.huntedPlayer, true);
			} else {
				this.setTarget(this.huntedPlayer);
			}
			return;
		}

		// No lo ve (o va en modo espectador/creativo)
		this.ticksWithoutSight++;
		this.ticksSinceGenuineSight++;

		if (!this.searchingArea && this.ticksWithoutSight >= SEARCH_START_TICKS) {
			this.beginSearching();
		}

		if (this.searchingArea) {
			this.patrolSearchZone();
			this.tryRecruitAgain();
		}

		if (this.ticksSinceGenuineSight >= GIVE_UP_AFTER_TICKS) {
			// Se rinde, pero lo recuerda por el resto del dia
			this.markFailedChaseToday(this.huntedPlayer);
			this.giveUpHunt();
		}
	}

	// Sube un nivel: mas velocidad y llama refuerzos en un radio mayor.
	private void escalateSearchLevel() {
		this.searchLevel++;
		LOGGER.info("[GuardVillager] {} sube el nivel de busqueda a {}", this.getId(), this.searchLevel);
		this.applySearchLevelBonuses();
		this.recruitNearbyGuards();
	}

	// Aplica +SPEED_BONUS_PER_LEVEL de velocidad por nivel de busqueda.
	private void applySearchLevelBonuses() {
		AttributeInstance speedAttr = this.getAttribute(Attributes.MOVEMENT_SPEED);
		if (speedAttr != null) {
			// Removing first lets the boost be replaced when the level changes. The attribute does
			// not accept two modifiers with the same id.
			speedAttr.removeModifier(SEARCH_LEVEL_SPEED_MODIFIER_ID);
			if (this.searchLevel > 0) {
				// ADD_MULTIPLIED_BASE scales the base value: at level 5 it adds 0.75 * 0.3 =
				// 0.225, so speed goes from 0.3 to 0.525.
				speedAttr.addTransientModifier(
						new AttributeModifier(SEARCH_LEVEL_SPEED_MODIFIER_ID, SPEED_BONUS_PER_LEVEL * this.searchLevel, AttributeModifier.Operation.ADD_MULTIPLIED_BASE)
				);
			}
		}
	}

	// Quita el bonus de velocidad y vuelve al nivel de busqueda 0.
	private void clearSearchLevelBonuses() {
		AttributeInstance speedAttr = this.getAttribute(Attributes.MOVEMENT_SPEED);
		if (speedAttr != null) {
			speedAttr.removeModifier(SEARCH_LEVEL_SPEED_MODIFIER_ID);
		}
		this.searchLevel = 0;
		this.ticksSinceHuntStart = 0;
	}

	// Va a un punto del borde de la zona, con un angulo distinto para cada guard segun su id.
	private void moveToAmbushPoint(BlockPos center) {
		// Worked example: id 725 gives 5°. Guards with ids differing by a multiple of 360 share
		// the same ambush point.
		double angle = (this.getId() % 360) * Math.PI / 180.0;
		double x = center.getX() + 0.5 + SEARCH_ZONE_RADIUS * Math.cos(angle);
		double z = center.getZ() + 0.5 + SEARCH_ZONE_RADIUS * Math.sin(angle);
		this.getNavigation().moveTo(x, center.getY(), z, 1.0);
	}

	// Dash: mientras dura empuja hacia el player (o hacia el centro de la zona si esta buscando);
	// si no, cada DASH_CHECK_INTERVAL_TICKS tira el dado de si arranca uno.
	private void tickDash() {
		if (this.dashTicksRemaining > 0) {
			this.dashTicksRemaining--;
			Vec3 dashTarget = null;
			// While searching, the dash aims at the centre of the last-seen block instead of the
			// player.
			if (!this.searchingArea && this.huntedPlayer != null) {
				dashTarget = this.huntedPlayer.position();
			} else if (this.searchingArea && this.lastSeenPos != null) {
				dashTarget = Vec3.atCenterOf(this.lastSeenPos);
			}
			if (dashTarget != null) {
				Vec3 toTarget = dashTarget.subtract(this.position());
				// Skips the push when closer than 0.1 blocks, so a near-zero vector is never
				// normalized. Vertical velocity is kept, so a dash does not cancel gravity or
				// jumps.
				if (toTarget.lengthSqr() > 0.01) {
					Vec3 push = toTarget.normalize().scale(DASH_PUSH_STRENGTH);
					this.setDeltaMovement(push.x, this.getDeltaMovement().y, push.z);
				}
			}
			return;
		}

		if (this.nextDashCheckTicks > 0) {
			this.nextDashCheckTicks--;
			return;
		}
		this.nextDashCheckTicks = DASH_CHECK_INTERVAL_TICKS;
		// Worked example: 1 + 5 * 3 = 16% per one-second check at level 5, and 1% at level 0.
		int effectiveDashChance = DASH_CHANCE_PERCENT + this.searchLevel * DASH_CHANCE_BONUS_PER_LEVEL;
		if (this.random.nextInt(100) < effectiveDashChance) {
			this.dashTicksRemaining = DASH_DURATION_TICKS;
			LOGGER.info("[GuardVillager] {} hace un dash (nivel {}, {}% de probabilidad)", this.getId(), this.searchLevel, effectiveDashChance);
		}
	}

	private void playChaseSound() {
		SoundEvent noSound = BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("entity.villager.no"));
		// The registry lookup is checked for null before playing.
		if (noSound != null) {
			this.playSound(noSound, 1.0F, 1.0F);
		}
	}

	public boolean isHunting(Player player) {
		return this.huntedPlayer == player;
	}

	// Detiene la persecucion desde un comando, manteniendo el reconocimiento del dia.
	public void forceNaturalStop() {
		if (this.huntedPlayer == null) {
			return;
		}
		LOGGER.info("[GuardVillager] {} detenido manualmente (stopbusqueda), reconocimiento del dia sigue activo", this.getId());
		// Order matters as above: the recognition radius depends on searchLevel, which giveUpHunt
		// resets to 0.
		this.markFailedChaseToday(this.huntedPlayer);
		this.giveUpHunt();
	}

	// Fuerza un dash desde un comando, sin tocar el nivel de busqueda.
	public void forceDash() {
		this.dashTicksRemaining = DASH_DURATION_TICKS;
		LOGGER.info("[GuardVillager] {} dash forzado por comando", this.getId());
	}

	// Si un player cercano completa un trade con un client_farmer a la vista, lo saca de la GUI y lo persigue.
	private void checkForIllegalTrades(ServerLevel level) {
		if (this.nextTradeCheckTicks > 0) {
			this.nextTradeCheckTicks--;
			return;
		}
		this.nextTradeCheckTicks = TRADE_CHECK_INTERVAL_TICKS;
		AABB box = this.getBoundingBox().inflate(TRADE_BUST_RANGE);
		List<Player> nearbyPlayers = level.getEntitiesOfClass(Player.class, box, p -> true);
		for (Player player : nearbyPlayers) {
			if (!(player.containerMenu instanceof MerchantMenu merchantMenu)) {
				// Entries are removed only for players inside the box. A player who walks out with
				// the GUI still open keeps a stale baseline, and a rise reached meanwhile is
				// caught on return.
				this.lastTradeUsesSum.remove(player.getUUID());
				continue;
			}
			int currentUsesSum = 0;
			for (MerchantOffer offer : merchantMenu.getOffers()) {
				currentUsesSum += offer.getUses();
			}
			// The first time a player is seen with a merchant GUI open, this only records a
			// baseline. A trade counts only when the summed uses rise between two checks made 10
			// ticks apart.
			Integer previousUsesSum = this.lastTradeUsesSum.put(player.getUUID(), currentUsesSum);
			if (previousUsesSum == null || currentUsesSum <= previousUsesSum) {
				continue; // no cambio nada, o es la primera vez que lo vemos con la GUI abierta
			}
			// The box above is a cube whose corners reach about 6√3 blocks. This trims the check
			// to a real 6-block distance and requires line of sight.
			if (this.distanceTo(player) > TRADE_BUST_RANGE || !this.getSensing().hasLineOfSight(player)) {
				continue;
			}
			// Solo cuenta si hay un client_farmer cerca del player que estaba tradeando.
			AABB farmerBox = player.getBoundingBox().inflate(CLIENT_FARMER_PROXIMITY_RANGE);
			boolean nearClientFarmer = !level.getEntitiesOfClass(Entity.class, farmerBox, e -> BuiltInRegistries.ENTITY_TYPE.getKey(e.getType()).equals(CLIENT_FARMER_ID)).isEmpty();
			if (!nearClientFarmer) {
				continue;
			}
			LOGGER.info("[GuardVillager] {} vio a {} completar un trade con client_farmer, lo saca de la GUI", this.getId(), player.getName().getString());
			player.closeContainer();
			this.startHunting(player);
			// At most one player is caught per check.
			return;
		}
	}

	private void sendChaseTitle(Player player) {
		if (player instanceof ServerPlayer serverPlayer) {
			serverPlayer.connection.send(new ClientboundSetTitleTextPacket(Component.literal("a guard chases you")));
		}
	}

	private void startHunting(Player player) {
		this.huntedPlayer = player;
		this.lastSeenPos = player.blockPosition();
		this.ticksWithoutSight = 0;
		this.ticksSinceGenuineSight = 0;
		this.searchingArea = false;
		// Cada persecucion nueva empieza desde el nivel de busqueda 0
		this.clearSearchLevelBonuses();
		// Avisa al player con un titulo en pantalla
		this.sendChaseTitle(player);
		// Never reset, unlike daily recognition. Guards that joined through joinSearch do not add
		// to it.
		int totalChases = chaseCountPerPlayer.merge(player.getUUID(), 1, Integer::sum);
		LOGGER.info("[GuardVillager] {} empieza a perseguir a {} (van {} veces en total)", this.getId(), player.getName().getString(), totalChases);
	}

	private void beginSearching() {
		this.searchingArea = true;
		this.setTarget(null);
		LOGGER.info("[GuardVillager] {} perdio de vista, patrulla zona en {}", this.getId(), this.lastSeenPos);
		this.recruitNearbyGuards();
		this.nextRecruitTicks = RECRUIT_INTERVAL_TICKS;
	}

	private void tryRecruitAgain() {
		if (this.nextRecruitTicks > 0) {
			this.nextRecruitTicks--;
			return;
		}
		this.recruitNearbyGuards();
		this.nextRecruitTicks = RECRUIT_INTERVAL_TICKS;
	}

	private void recruitNearbyGuards() {
		if (this.lastSeenPos == null || this.level() == null) {
			return;
		}
		// Worked example: 20 + 5 * 15 = 95 blocks at level 5, measured around lastSeenPos and not
		// around this guard.
		int recruitRadius = RECRUIT_RADIUS + this.searchLevel * RECRUIT_RADIUS_PER_LEVEL;
		AABB recruitZone = new AABB(this.lastSeenPos).inflate(recruitRadius);
		// Recruits every other guard in the box, including ones busy with a different player. See
		// joinSearch for how they decide.
		List<GuardVillagerEntity> nearby = this.level().getEntitiesOfClass(GuardVillagerEntity.class, recruitZone, guard -> guard != this);
		LOGGER.info("[GuardVillager] {} encontro {} guardianes en {} bloques a la redonda (nivel {})", this.getId(), nearby.size(), recruitRadius, this.searchLevel);
		for (GuardVillagerEntity guard : nearby) {
			guard.joinSearch(this.huntedPlayer, this.lastSeenPos, this.searchLevel);
		}
	}

	private void joinSearch(Player player, BlockPos center, int level) {
		if (this.rejoinImmunityTicks > 0) {
			return; // tras rendirse espera un rato antes de volver a unirse a una busqueda
		}
		// A call from another guard replaces whatever this guard was hunting, unless it is already
		// searching for the same player. Player objects are compared by reference.
		if (this.searchingArea && this.huntedPlayer == player) {
			return; // ya esta buscando a este mismo player
		}
		this.huntedPlayer = player;
		this.lastSeenPos = center;
		// Starts already at the search threshold, so beginSearching is not called again. A later
		// sighting then needs 25 ticks of decay (100 / 4) to bring the counter back to 0.
		this.ticksWithoutSight = SEARCH_START_TICKS;
		this.ticksSinceGenuineSight = 0;
		this.searchingArea = true;
		this.setTarget(null);
		this.nextRecruitTicks = RECRUIT_INTERVAL_TICKS;
		// Toma el nivel mas alto entre el suyo y el del que lo llama
		this.searchLevel = Math.max(this.searchLevel, level);
		// Aligns the level timer with the level taken over, so the next level-up comes one full
		// interval later. For example, joining at level 2 sets 2400 ticks, and level 3 follows at
		// 3600.
		this.ticksSinceHuntStart = this.searchLevel * LEVEL_UP_INTERVAL_TICKS;
		this.applySearchLevelBonuses();
		// The ambush point lies exactly on the zone edge, so patrolSearchZone does not treat it as
		// outside. It is replaced at the next patrol pick, one full interval later.
		if (this.searchLevel >= AMBUSH_MIN_LEVEL) {
			this.moveToAmbushPoint(center);
			this.nextPatrolPointTicks = PATROL_POINT_INTERVAL_TICKS;
		}
		LOGGER.info("[GuardVillager] {} se unio a la busqueda en {} (nivel {})", this.getId(), center, this.searchLevel);
	}

	private void patrolSearchZone() {
		if (this.lastSeenPos == null) {
			return;
		}
		double centerX = this.lastSeenPos.getX() + 0.5;
		double centerZ = this.lastSeenPos.getZ() + 0.5;
		double distSqrFromCenter = (this.getX() - centerX) * (this.getX() - centerX) + (this.getZ() - centerZ) * (this.getZ() - centerZ);
		boolean outsideZone = distSqrFromCenter > SEARCH_ZONE_RADIUS * SEARCH_ZONE_RADIUS;
		// Leaving the zone skips the wait and picks a new point at once.
		if (this.nextPatrolPointTicks > 0 && !outsideZone) {
			this.nextPatrolPointTicks--;
			return;
		}
		if (outsideZone) {
			LOGGER.info("[GuardVillager] {} se salio de la zona, lo devuelvo", this.getId());
		}
		double angle = this.random.nextDouble() * 2.0 * Math.PI;
		double dist = Math.sqrt(this.random.nextDouble()) * SEARCH_ZONE_RADIUS; // raiz cuadrada para que no se acumule todo al centro, se reparta parejo adentro del disco
		double x = centerX + dist * Math.cos(angle);
		double z = centerZ + dist * Math.sin(angle);
		this.getNavigation().moveTo(x, this.lastSeenPos.getY(), z, 1.0);
		this.nextPatrolPointTicks = PATROL_POINT_INTERVAL_TICKS;
	}

	private void stopSearchingAndChase(Player player, boolean notifyGroup) {
		this.searchingArea = false;
		this.setTarget(player);
		// El nivel de busqueda se conserva.
		LOGGER.info("[GuardVillager] {} volvio a ver a {}, retoma la persecucion", this.getId(), player.getName().getString());
		if (notifyGroup && this.lastSeenPos != null && this.level() != null) {
			AABB zone = new AABB(this.lastSeenPos).inflate(RECRUIT_RADIUS);
			List<GuardVillagerEntity> nearby = this.level().getEntitiesOfClass(GuardVillagerEntity.class, zone, guard -> guard != this);
			for (GuardVillagerEntity guard : nearby) {
				if (guard.searchingArea && guard.huntedPlayer == player) {
					// Passes false so notified guards do not notify again. That keeps it to one
					// hop and avoids guards calling each other back and forth. This radius stays
					// at RECRUIT_RADIUS and does not grow with the level.
					guard.stopSearchingAndChase(player, false);
				}
			}
		}
	}

	private void giveUpHunt() {
		LOGGER.info("[GuardVillager] {} abandono la busqueda", this.getId());
		this.huntedPlayer = null;
		this.lastSeenPos = null;
		this.searchingArea = false;
		this.ticksWithoutSight = 0;
		this.ticksSinceGenuineSight = 0;
		this.nextPatrolPointTicks = 0;
		this.nextRecruitTicks = 0;
		this.targetCropPos = null;
		this.cropPursuitTimeoutTicks = 0;
		this.targetItemEntity = null;
		// Blocks joinSearch for 600 ticks (about 30 s), so a nearby search does not pull the guard
		// straight back in.
		this.rejoinImmunityTicks = REJOIN_IMMUNITY_TICKS;
		this.nextChaseSoundTicks = 0;
		// Also resets searchLevel and the hunt timer.
		this.clearSearchLevelBonuses();
		this.setTarget(null);
	}

	@Override
	public boolean doHurtTarget(ServerLevel level, Entity target) {
		boolean success = super.doHurtTarget(level, target);
		if (success && target instanceof Player player) {
			if (this.dashTicksRemaining > 0) {
				// Applies only if the hit lands while a dash is still running: 40 ticks (2 s) of
				// slowness.
				player.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, DASH_HIT_SLOWNESS_DURATION_TICKS, DASH_HIT_SLOWNESS_AMPLIFIER));
				LOGGER.info("[GuardVillager] {} conecto el dash contra {}, aplica lentitud", this.getId(), player.getName().getString());
			}
			ItemStack trackedStack = this.findTrackedItemStack(player);
			if (trackedStack != null) {
				// Quita un item tracked del player por cada golpe.
				trackedStack.shrink(1);
			}
			if (!this.hasAnyTrackedItem(player)) {
				// Si tras este golpe ya no queda NINGÚN item tracked, abandona la caza.
				this.giveUpHunt();
			}
		}
		return success;
	}

	public SoundEvent getHurtSound(DamageSource damageSource) {
		return BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("entity.villager.hurt"));
	}

	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("entity.villager.death"));
	}

	public SoundEvent getAmbientSound() {
		return BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("entity.villager.ambient"));
	}

	@Override
	public boolean checkSpawnRules(LevelAccessor level, EntitySpawnReason reason) {
		// Outside the overworld spawning is always allowed. Only the overworld applies the normal
		// mob rules.
		if (this.level().dimension() == Level.OVERWORLD) {
			return super.checkSpawnRules(level, reason);
		}
		return true;
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
		// REPLACE overrides any placement registered earlier for this entity type.
		event.register(GardenWorldRebornModEntities.GUARD_VILLAGER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> Mob.checkMobSpawnRules(entityType, world, reason, pos, random),
				RegisterSpawnPlacementsEvent.Operation.REPLACE);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 10);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 0.5);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		return builder;
	}
}
