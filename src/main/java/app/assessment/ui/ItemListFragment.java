package app.assessment.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.mistfmg.R;
import com.app.mistfmg.model.itemModel.ItemModelData;

import app.fragment.BaseFragment;

import app.databinding.ItemListBinding;

import app.layout.LayoutConfig;

import app.viewbinding.ViewBinder;

import app.adapter.CurriculumAdapter;

import java.util.List;

/**
 * Shows a list in a RecyclerView. The no-argument constructor leaves itemData null, and the list
 * then gets no adapter.
 */
public class ItemListFragment extends BaseFragment {

    public final ItemModelData itemData;
    public ItemListBinding binding;
    public String title;
    public List items;

    public ItemListFragment() {
        this.itemData = null;
    }

    /**
     * Pause and resume only set called, so no other work is done on either.
     */
    @Override
    public final void onPause() {
        this.called = true;
    }

    @Override
    public final void onResume() {
        this.called = true;
    }

    @Override
    public final void onViewCreated(View view) {
        // Without itemData no adapter is attached, so the list stays empty.
        if (itemData != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(1);
            binding.recyclerView.setLayoutManager(layoutManager);
            CurriculumAdapter adapter = new CurriculumAdapter(this.getContext(), items, title, itemData, new LayoutConfig(layoutManager, 4));
            binding.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.item_list, container, false);
        int id = R.id.list;
        RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(view, R.id.list);
        // Fails at inflation with the resource name when the layout lacks R.id.list.
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new ItemListBinding((FrameLayout) view, recyclerView);
        return view;
    }

    public ItemListFragment(String title, List items, ItemModelData itemData) {
        this.title = title;
        this.items = items;
        this.itemData = itemData;
    }
}
