/*
 * Holds pending commands in insertion order for iteration, with at most one entry per command
 * class simple name. A re-added kind moves to the end, so adding A1, B, A2 iterates as B, A2.
 * Matching is by simple name only, so same-named classes in different packages replace each other.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commandsQueue

import android.os.Build

import java.util.LinkedList

import kotlin.reflect.KClass

import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.Command

class CommandsQueue : Iterable<Command> {

    private val commands = LinkedList<Command>()

    override fun iterator(): Iterator<Command> = commands.iterator()

    // Keeps only the latest command of each command class
    fun add(command: Command) {
        removeCommand(getCommandKey(command))
        commands.addLast(command)
    }

    fun removeCommand(kClass: KClass<*>): Unit? =
        kClass.simpleName?.let { removeCommand(it) }

    private fun getCommandKey(command: Command) = command::class.simpleName!!

    private fun removeCommand(commandKey: String) {
        when {
            // removeIf needs API 24, so older devices drop only the first match; add leaves at
            // most one per key, so both branches agree.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.N -> {
                val command = commands.firstOrNull { getCommandKey(it) == commandKey } ?: return
                commands.remove(command)
            }
            else -> commands.removeIf { getCommandKey(it) == commandKey }
        }
    }
}
