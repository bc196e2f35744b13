package net.mcreator.gardenworldreborn.command;

import com.mojang.brigadier.CommandDispatcher;

import net.mcreator.gardenworldreborn.entity.GuardVillagerEntity;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/**
 * The annotation subscribes registerCommands to the game event bus, so the command is added every
 * time the server builds its command tree.
 */
@EventBusSubscriber
public class DevModeIaCommand {

    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // It takes no arguments. Every run inverts one static flag, which is shared by all guards
        // in every world this process hosts, so only operators may run it.
        dispatcher.register(Commands.literal("devmodeia")
                .requires(source -> source.hasPermission(2))
                .executes(context -> {
                    // Apagamos o prendemos la variable global
                    GuardVillagerEntity.DEV_MODE_IA = !GuardVillagerEntity.DEV_MODE_IA;

                    // 'on' es una foto de la variable para la lambda.
                    boolean on = GuardVillagerEntity.DEV_MODE_IA;

                    // Imprimimos el mensaje según el estado
                    context.getSource().sendSuccess(
                            () -> Component.literal("DevModeIa: " + (on ? "ACTIVADO" : "DESACTIVADO")), true);

                    return 1;
                }));
    }
}
