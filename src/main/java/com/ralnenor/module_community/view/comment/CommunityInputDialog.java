/*
 * Base class for the community comment input dialog. onCreate binds the layout and wires the send
 * button, then hands over to the subclass's iniView for its own input rules. A send tap with
 * non-blank text calls the subclass's requestComment. The subclass reads the input through the
 * getters and reports through the CommonInputDialogInterface passed to the constructor. The
 * subclass may store a Job, which is cancelled when the dialog is dismissed.
 */
package com.ralnenor.module_community.view.comment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnenor.module_main.R;
import com.ralnenor.module_main.model.CommentModel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * 评论输入框：输入内容，点发送时由子类的 requestComment 发出请求；
 * 子类在 iniView 中按自己的规则设置输入限制。
 */
public abstract class CommunityInputDialog extends Dialog {

    /**
     * Callbacks for the outcome (success, show/hide loading); fixed at construction.
     */
    private final CommonInputDialogInterface mInterface;
    private EditText editText;
    private TextView tvHint;
    /**
     * Empty string rather than null until a subclass sets it.
     */
    private String commentId = "";
    /**
     * Set by the subclass for its in-flight request; only dismiss reads it here.
     */
    private Job dialogJob;
    private CoroutineScope commentScope;

    public CommunityInputDialog(Context context, int themeResId, CommonInputDialogInterface mInterface) {
        super(context, themeResId);
        this.mInterface = mInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_community_input);
        editText = findViewById(R.id.etContent);
        tvHint = findViewById(R.id.tvHint);
        findViewById(R.id.tvSend).setOnClickListener(v -> {
            // Blank input is ignored. For example, "   " trims to empty and sends nothing.
            if (!TextUtils.isEmpty(editText.getText().toString().trim())) requestComment();
        });
        // Runs after the views are found, so subclasses can use getEditText and getTvHint inside
        // iniView.
        iniView();
    }

    public void iniView() {
    }

    /** 发送评论 */
    public abstract void requestComment();

    @Override
    public void dismiss() {
        // Cancels the stored job with no cause before closing. A null job is skipped.
        if (dialogJob != null) dialogJob.cancel((java.util.concurrent.CancellationException) null);
        super.dismiss();
    }

    public CommonInputDialogInterface getMInterface() {
        return mInterface;
    }

    public EditText getEditText() {
        return editText;
    }

    public TextView getTvHint() {
        return tvHint;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public Job getDialogJob() {
        return dialogJob;
    }

    public void setDialogJob(Job dialogJob) {
        this.dialogJob = dialogJob;
    }

    public CoroutineScope getCommentScope() {
        return commentScope;
    }

    public void setCommentScope(CoroutineScope commentScope) {
        this.commentScope = commentScope;
    }

    public interface CommonInputDialogInterface {
        void commentSuccess(CommentModel commonModel);

        void showLoading();

        void hiddenLoading();
    }
}
