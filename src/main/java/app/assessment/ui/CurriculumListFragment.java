package app.assessment.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.QuestionAdapter;
import app.holder.MultiKindHolder;

import j0.o_2;
import j0.r_2;

import L4.b_2;

import java.util.List;

/**
 * Lists the items passed at construction. An empty-state text is shown when the list is empty.
 */
public class CurriculumListFragment extends o_2 {
	public MultiKindHolder binding;
	public Boolean loaded = false;
	public List items;

	public CurriculumListFragment() {

	}

	@Override
	public final void H() {
		V = true;
		// loaded makes setup run once, so later resumes do not rebuild the adapter.
		if (!loaded) {
			loaded = true;
			((TextView) binding.primary).setVisibility(8);
			r_2 host = O();
			QuestionAdapter adapter = new QuestionAdapter(0);
			adapter.context = host;
			List list = adapter.items = items;
			((RecyclerView) binding.secondary).setAdapter(adapter);
			((RecyclerView) binding.secondary).setLayoutManager(new LinearLayoutManager(1));
			((RecyclerView) binding.secondary).setItemAnimator(new y0.h_2());
			if (list.isEmpty()) {
				((TextView) binding.primary).setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public final View x(LayoutInflater inflater, ViewGroup container) {
		View view = inflater.inflate(2131558495, container, false);
		// id tracks the view being looked up so the exception names the one that is missing.
		int id = 2131362399;
		final TextView textView = (TextView) b_2.f(view, 2131362399);
		if (textView != null) {
			id = 2131362476;
			final RecyclerView recyclerView = (RecyclerView) b_2.f(view, 2131362476);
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
