/*
 * Single-method contract through which commands are dispatched; CombineExecutor chains two
 * implementations of it.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commandsExecutors

import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.Command

interface CommandsExecutor {
    fun execute(command: Command)
}
