/*
 * Wires one shared command queue and three executors behind the screen contract. Attaching a view
 * hands it to the run executor and then replays each queued command through it. Detaching goes to
 * the run executor alone and leaves the queue untouched. The save executor is given the queue, and
 * the combined executor is built from the run and save executors, in that order.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commandsExecutors.CombineExecutor
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commandsExecutors.RunExecutor
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commandsExecutors.SaveExecutor
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commandsQueue.CommandsQueue

@ActivityScope
class EventScreenViewModelImpl @Inject constructor() : EventScreenViewModel {

    private val commands = CommandsQueue()

    private val runExecutor = RunExecutor()
    override val run: ConferenceScreenView = runExecutor

    private val saveExecutor = SaveExecutor(commands)
    override val save: ConferenceScreenView = saveExecutor

    private val runAndSaveExecutor = CombineExecutor(runExecutor, saveExecutor)
    override val runAndSave: ConferenceScreenView = runAndSaveExecutor

    override fun attachView(view: ConferenceScreenView) {
        runExecutor.attachView(view)
        // The replay comes after attachView, so the run executor already holds the new view when
        // each queued command executes.
        commands.forEach { runExecutor.execute(it) }
    }

    override fun detachView() {
        runExecutor.detachView()
    }
}
