/*
 * Shows a list in a RecyclerView with an empty-state text. onCreateView inflates the layout and
 * binds the text and the list into a MultiKindHolder. The first onResume then builds a
 * QuestionAdapter over the items passed to the List constructor, and shows the text only when that
 * list is empty. The loaded flag keeps later resumes from rebuilding the adapter.
 */
package app.assessment.ui;

import com.app.mistfmg.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.adapter.QuestionAdapter;
import app.holder.MultiKindHolder;

import java.util.List;

public class CurriculumListFragment extends Fragment {
	public MultiKindHolder binding;
	/**
	 * Set on the first onResume, so the adapter is wired once per fragment instance even across
	 * pause and resume.
	 */
	public Boolean loaded = false;
	public List items;

	public CurriculumListFragment() {

	}

	@Override
	public final void onResume() {
		super.onResume();
		if (!loaded) {
			loaded = true;
			((TextView) binding.primary).setVisibility(8);
			FragmentActivity host = requireActivity();
			QuestionAdapter adapter = new QuestionAdapter(0);
			adapter.context = host;
			List list = adapter.items = items;
			((RecyclerView) binding.secondary).setAdapter(adapter);
			((RecyclerView) binding.secondary).setLayoutManager(new LinearLayoutManager(host));
			((RecyclerView) binding.secondary).setItemAnimator(new DefaultItemAnimator());
			if (list.isEmpty()) {
				((TextView) binding.primary).setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(2131558495, container, false);
		// Holds the resource id of the view being looked up, so the exception below names
		// whichever required child was absent.
		int id = 2131362399;
		final TextView textView = ViewBindings.findChildViewById(view, R.id.no_data_text);
		if (textView != null) {
			id = 2131362476;
			final RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.result_list);
			if (recyclerView != null) {
				ConstraintLayout root;
				binding = new MultiKindHolder(root = (ConstraintLayout) view, textView, recyclerView, 20);
				return root;
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	public CurriculumListFragment(List types) {
		this.items = types;
	}
}
