/*
 * Lists notifications for the stored user_id in a vertical RecyclerView. onCreate sets up the
 * list, shows the progress dialog and requests the message board once, passing this activity to
 * NotificationLoadCallback. onViewClick only handles the back button.
 */
package com.solrerix.bigshot.activity_general;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

import unnamed.ApiClient3;
import unnamed.NotificationLoadCallback;
import unnamed.NotificationResponse;
import unnamed.PrefsManager;
import unnamed.ViewClickListener;
import unnamed.BaseActivity4;

public class NotificationActivity extends BaseActivity4 implements ViewClickListener {

    public RecyclerView notificationList;
    public List<NotificationResponse> notifications;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_notification);
        progressDialog=new ProgressDialog(this);

        TextView headerText = findViewById(R.id.MatchHeader);
        headerText.setText(getString(R.string.notifications));

        notificationList = findViewById(R.id.recyclerNotify);
        notificationList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        // Declares that item changes do not alter the RecyclerView's own size.
        notificationList.setHasFixedSize(true);

        if (progressDialog!=null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        // The request is made only in onCreate, so the list is not refreshed when the screen
        // resumes.
        ApiClient3.getService(PrefsManager.getInstance().getString("someStringH",""),PrefsManager.getInstance().getString("someStringUC","")).getNotificationMessageBoard(PrefsManager.getInstance().getString("user_id",""),1)
                .enqueue(new NotificationLoadCallback(this));

    }
    @Override
    public void onViewClick(View view) {
        // Only the header back button is handled. Other ids fall through with no effect.
        switch (view.getId()) {
            case R.id.imgHeaderBack:
                finish();
                break;

        }
    }

}
