/*
 * Registers /stopbusqueda, which finds each GuardVillagerEntity within 200 blocks of the calling
 * player whose isHunting(player) returns true, calls forceNaturalStop() on it and reports the
 * count.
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
 * Comando /stopbusqueda
 *
 * Para todos los guardias que estén persiguiéndote en ese momento.
 */
@EventBusSubscriber
public class StopBusquedaCommand {

    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        dispatcher.register(Commands.literal("stopbusqueda")
                .executes(ctx -> {
                    ServerPlayer player = ctx.getSource().getPlayerOrException();
                    ServerLevel level = ctx.getSource().getLevel();

                    // The box reaches 200 blocks beyond the player's own box on each axis. Guards
                    // outside it keep their current state even if they are hunting this player.
                    AABB area = player.getBoundingBox().inflate(200);
                    List<GuardVillagerEntity> perseguidores = level.getEntitiesOfClass(
                            GuardVillagerEntity.class, area,
                            guardia -> guardia.isHunting(player)
                    );

                    for (GuardVillagerEntity guardia : perseguidores) {
                        guardia.forceNaturalStop();
                    }

                    int count = perseguidores.size();
                    // The message is sent even when count is 0, giving "Se detuvieron 0
                    // guardia(s)". Passing true also echoes it to operators who receive command
                    // feedback.
                    ctx.getSource().sendSuccess(
                            () -> Component.literal(
                                    "Se detuvieron " + count + " guardia(s) (te siguen reconociendo hoy)"),
                            true);

                    // Returning count makes 0 the result when no guard was stopped, so callers
                    // that read the result can tell that nothing happened.
                    return count;
                })
        );
    }
}
