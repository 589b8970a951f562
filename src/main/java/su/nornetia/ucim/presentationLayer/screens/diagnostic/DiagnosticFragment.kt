/*
 * Shows diagnostic device information in a vertical list backed by a retained view model. The view
 * model provider is injected in onCreate, and the view model is read only after that, when the
 * view is set up or an item is clicked. Once the view exists, the recycler gets its adapter and
 * observes the view model's system-info state. Only a Loaded state reaches the list, through
 * submitList; Loading and Error leave it unchanged.
 */
package su.nornetia.ucim.presentationLayer.screens.diagnostic

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import dev.marcellogalhardo.retained.core.OnClearedListener
import dev.marcellogalhardo.retained.core.retain
import javax.inject.Inject
import javax.inject.Provider
import su.nornetia.mvvm.extensions.observeWhenCreated
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.databinding.DiagnosticFragmentBinding
import su.nornetia.ucim.presentationLayer.screens.diagnostic.di.DiagnosticComponent
import androidx.fragment.app.Fragment

class DiagnosticFragment : Fragment(R.layout.diagnostic_fragment) {

    @Inject
    lateinit var viewModelProvider: Provider<DiagnosticViewModel>
    /**
     * The factory calls the lateinit provider, so reading viewModel before injection in onCreate
     * would throw.
     */
    private val viewModel: DiagnosticViewModel by retain { entry ->
        // The view model is cleared together with its retained entry
        viewModelProvider.get().also { entry.onClearedListeners.add(OnClearedListener(it::onCleared)) }
    }
    private val binding by viewBinding(DiagnosticFragmentBinding::bind)
    /**
     * The adapter is built with the fragment, but its lambda reads viewModel only when an item is
     * clicked.
     */
    private val adapter = DeviceInfoAdapter { viewModel.onItemClick(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.injections.getComponent(DiagnosticComponent::class).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
        setupView()
    }

    private fun initRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }

    private fun setupView() {
        // The observer is tied to viewLifecycleOwner, so it follows the view, which can be
        // recreated while the fragment lives on.
        viewModel.systemInfoState.observeWhenCreated(viewLifecycleOwner) {
            when (this) {
                is DiagnosticViewModel.SystemInfoState.Loading -> {}
                is DiagnosticViewModel.SystemInfoState.Error -> {}
                is DiagnosticViewModel.SystemInfoState.Loaded -> adapter.submitList(data)
            }
        }
    }
}
