/*
 * Generic activity base that binds itself as the view of an injected presenter and drives it
 * through the Android lifecycle. onCreate injects, creates the incoming-message panel, inflates
 * the layout, attaches the view and calls setupView. onStart attaches the panel and calls start,
 * and onStop calls stop. onDestroy destroys the panel and detaches the view, and only when
 * finishing calls destroyCompletely and releases injection. onNewIntent replays a teardown and
 * setup cycle in place, and subclasses supply inject, the cleanup, and any of the empty hooks.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.mvp

import android.content.Intent
import android.os.Bundle

import javax.inject.Inject

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface

@Suppress("UNNECESSARY_SAFE_CALL")
abstract class MvpActivityBase<TV: ViewInterface, TP: PresenterBaseInterface<in TV>>(private val contentLayoutResId: Int, private val actionBarHeightResId: Int?): ActivityBase() {

    @Inject
    lateinit var presenter: TP
        protected set

    @Inject
    internal lateinit var connectionPanelController: ConnectionPanelControllerInterface

    @Inject
    internal lateinit var incomingMessagePanelController: IncomingMessagePanelControllerInterface

    constructor(contentLayoutResId: Int) : this(contentLayoutResId, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        // inject runs before super.onCreate so the presenter and both controllers are set before
        // anything below reads them.
        this.inject()
        super.onCreate(savedInstanceState)
        incomingMessagePanelController.create()
        setContentView(contentLayoutResId)
        attachView()
        setupView()
    }

    override fun onStart() {
        Logger.log("MVP_ACTIVITY_BASE", "onStart: ${this::class.simpleName}")
        super.onStart()
        incomingMessagePanelController.attach(this)
        this.start()
    }

    override fun onStop() {
        Logger.log("MVP_ACTIVITY_BASE", "onStop: ${this::class.simpleName}")
        super.onStop()
        this.stop()
    }

    override fun onDestroy() {
        Logger.log("MVP_ACTIVITY_BASE", "onDestroy: ${this::class.simpleName}")
        super.onDestroy()
        incomingMessagePanelController.destroy()
        detachView()
        // A destroy that is not finishing skips these steps, so the injected state is kept.
        if (isFinishing) {
            Logger.log("MVP_ACTIVITY_BASE", "onDestroy (finishing): ${this::class.simpleName}")
            destroyCompletely()
            releaseInjectionAndCleanupState()
        }
    }

    // Tears the screen down and rebuilds it for the new intent
    override fun onNewIntent(intent: Intent) {
        Logger.log("MVP_ACTIVITY_BASE", "onNewIntent: ${this::class.simpleName}")
        super.onNewIntent(intent)
        this.stop()
        detachView()
        releaseChildsOnRestart()
        releaseInjectionAndCleanupState()
        // setIntent comes before inject, so inject and every hook after it see the new intent
        // through getIntent.
        setIntent(intent)
        this.inject()
        attachView()
        setupView()
        initChildsOnRestart()
        this.start()
    }

    protected open fun attachView() {
        //noinspection unchecked
        presenter.attachView(this as TV)
    }

    protected open fun detachView() {
        presenter.detachView()
    }

    protected open fun releaseChildsOnRestart() {
    }

    protected open fun destroyCompletely() {
    }

    protected open fun initChildsOnRestart() {
    }

    protected open fun setupView() {
    }

    protected open fun start() {
    }

    protected open fun stop() {
    }

    /**
     * Must fill presenter and both controllers, because onCreate and onNewIntent use them right
     * after this call.
     */
    protected abstract fun inject()
    protected abstract fun releaseInjectionAndCleanupState()
}
