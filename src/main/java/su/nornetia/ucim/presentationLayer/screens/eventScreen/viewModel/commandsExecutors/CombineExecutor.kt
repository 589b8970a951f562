/*
 * Fans one command out to two executors behind a single execute, pairing a saving path with a
 * running path.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commandsExecutors

import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.Command

class CombineExecutor(
    private val runExecutor: CommandsExecutor,
    private val saveExecutor: CommandsExecutor,
) : CommandsExecutorBase() {
    override fun execute(command: Command) {
        // Saving happens first, so a command is already recorded even if running it afterwards
        // throws.
        saveExecutor.execute(command)
        runExecutor.execute(command)
    }
}
