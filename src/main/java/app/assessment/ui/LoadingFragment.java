package app.assessment.ui;

import android.os.Bundle;

import app.fragment.BaseFragment;

import app.dialog.ProgressDialog;

public class LoadingFragment extends BaseFragment {
    public ProgressDialog progressDialog;

    public final void dismissDialog() {
        progressDialog.dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created only here, so dismissDialog must not run before onCreate.
        this.progressDialog = new ProgressDialog(this.requireContext());
    }
}
