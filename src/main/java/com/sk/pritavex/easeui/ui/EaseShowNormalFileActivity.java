/*
 * Opens the attachment of a file message. It reads the EMMessage from the "msg" extra, and rejects
 * bodies that are not file bodies with a toast and finish. For file bodies it installs a
 * FileDownloadCallback that holds this activity, the local target file and the message, then asks
 * the chat SDK to download the attachment.
 */
package com.sk.pritavex.easeui.ui;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.sk.pritavex.R;

import app.chat.callback.FileDownloadCallback;

import java.io.File;

public class EaseShowNormalFileActivity extends EaseBaseActivity {
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ease_activity_show_file);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        EMMessage message = getIntent().getParcelableExtra("msg");
        if (!(message.getBody() instanceof EMFileMessageBody)) {
            Toast.makeText(this, "Unsupported message body", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        EMFileMessageBody body = (EMFileMessageBody) message.getBody();
        // The local URL gives the path the callback receives as a File.
        String filePath = body.getLocalUrl();
        File file = new File(filePath);
        // The callback is installed before the download starts, so that the download's status
        // updates reach it.
        message.setMessageStatusCallback(new FileDownloadCallback(this, file, message));
        EMClient.getInstance().chatManager().downloadAttachment(message);
    }



}
