/*
 * Registers /forzardash, which finds every GuardVillagerEntity near the calling player whose
 * isHunting(player) returns true, calls forceDash() on each one and reports how many it reached.
 * The player, the level and the search box are read from the command source on each run, so no
 * state carries over between runs.
 */
package net.mcreator.gardenworldreborn.command;

import com.mojang.brigadier.CommandDispatcher;

import java.util.List;

import net.mcreator.gardenworldreborn.entity.GuardVillagerEntity;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/**
 * Comando /forzardash
 *
 * Activa el Dash Mode en todos los GuardVillagerEntity que estén persiguiéndote
 * en ese momento.
 */
@EventBusSubscriber
public class ForzarDashCommand {

    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // No permission requirement is attached. A non-player source such as the console makes
        // getPlayerOrException throw, which Brigadier reports as a failed command before any guard
        // is touched.
        dispatcher.register(Commands.literal("forzardash")
                .executes(ctx -> {
                    ServerPlayer player = ctx.getSource().getPlayerOrException();
                    ServerLevel level = ctx.getSource().getLevel();

                    // Buscamos los guardias que te persiguen en 200 bloques a la redonda
                    AABB area = player.getBoundingBox().inflate(200);
                    // inflate(200) adds 200 blocks on every axis, so the search area is a cube,
                    // not a sphere. For example, a player at x=10, whose box spans 9.7 to 10.3,
                    // covers x from -190.3 to 210.3.
                    List<GuardVillagerEntity> perseguidores = level.getEntitiesOfClass(
                            GuardVillagerEntity.class, area,
                            guardia -> guardia.isHunting(player)
                    );

                    for (GuardVillagerEntity guardia : perseguidores) {
                        guardia.forceDash();
                    }

                    int count = perseguidores.size();
                    ctx.getSource().sendSuccess(
                            () -> Component.literal(count > 0
                                    ? "Dash forzado en " + count + " guardia(s)"
                                    : "Ningun guardia te esta persiguiendo ahora mismo"),
                            true);

                    // The command result is the number of guards dashed, or 0 when none matched,
                    // and /execute store result can read it.
                    return count;
                })
        );
    }
}
