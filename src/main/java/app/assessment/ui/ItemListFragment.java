/*
 * Fragment that shows a list in a RecyclerView: onCreateView inflates the item_list layout and
 * builds the binding, then onViewCreated attaches a vertical LinearLayoutManager and a
 * CurriculumAdapter fed with the title, items and itemData given to the three-argument
 * constructor.
 */
package app.assessment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.app.mistfmg.R;
import com.app.mistfmg.model.itemModel.ItemModelData;

import app.databinding.ItemListBinding;

import app.config.LayoutConfig;

import app.adapter.CurriculumAdapter;

import java.util.List;

public class ItemListFragment extends Fragment {

    public final ItemModelData itemData;
    public ItemListBinding binding;
    public String title;
    public List items;

    /**
     * Used when the framework recreates the fragment; itemData stays null, so onViewCreated
     * attaches no adapter and the list stays empty.
     */
    public ItemListFragment() {
        this.itemData = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // binding is set in onCreateView, which the fragment lifecycle runs before this method, so
        // it is non-null here.
        if (itemData != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            binding.recyclerView.setLayoutManager(layoutManager);
            CurriculumAdapter adapter = new CurriculumAdapter(this.getContext(), items, title, itemData, new LayoutConfig(layoutManager, 4));
            binding.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_list, container, false);
        int id = R.id.list;
        // A missing list view fails at once with the resource name in the message instead of a
        // later null dereference.
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.list);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root view is cast to FrameLayout, so the layout's root element must be one.
        binding = new ItemListBinding((FrameLayout) view, recyclerView);
        return view;
    }

    public ItemListFragment(String title, List items, ItemModelData itemData) {
        this.title = title;
        this.items = items;
        this.itemData = itemData;
    }
}
