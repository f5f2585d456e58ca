/*
 * Fragment base that owns a progress dialog created in onCreate; dismissDialog may only be called
 * after onCreate, since progressDialog is null before then.
 */
package app.assessment.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dialogs.ProgressDialog;

public class LoadingFragment extends Fragment {
    public ProgressDialog progressDialog;

    public final void dismissDialog() {
        progressDialog.dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.progressDialog = new ProgressDialog(this.requireContext());
    }
}
