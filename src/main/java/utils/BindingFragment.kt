/*
 * Base fragment that inflates the data-binding layout for the given layout id and ties it to the
 * view lifecycle. It gives subclasses the activity-scoped MainViewModel and the attached context.
 */
package utils

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.dravivel.cybersecurity.ethicalhacker.MainViewModel

abstract class BindingFragment<DB: ViewDataBinding>(@LayoutRes private val layoutId: Int) :
    Fragment() {

    val viewModel: MainViewModel by activityViewModels()
    lateinit var mContext: Context
    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DB

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Uses the view lifecycle rather than the fragment's, so bound LiveData stops updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

}
