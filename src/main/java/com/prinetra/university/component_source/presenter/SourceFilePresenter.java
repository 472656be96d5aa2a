/*
 * Prepares a download by working out the string that SourceDownloadView's download dialog
 * receives. For the volunteer type this is a file name that is not yet taken in DownloadManager's
 * directory, found locally without a request. For every other type it is the file URL fetched from
 * the server. In both paths showDownloadDialog is the only output.
 */
package com.prinetra.university.component_source.presenter;

import androidx.fragment.app.Fragment;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.SourceBean;
import com.prinetra.university.common_work.bean.SourceType;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_source.api.SourceApi;
import com.prinetra.university.component_source.bean.FileSourceBean;
import com.prinetra.university.component_source.utils.download.DownloadManager;
import com.prinetra.university.component_source.view.SourceDownloadView;
import com.lzy.okgo.model.Response;

import java.io.File;

public class SourceFilePresenter extends BasePresent<SourceDownloadView> {

    // Builds "name(index).ext" from a file name, or "name(index)" when it has no extension; index 0
    // returns the name unchanged
    private static String appendIndexToName(String name, int index) {
        // For "report.pdf", dot is 6, num is "report" and name_end is ".pdf". With no dot, dot is
        // the length, so name_end is "".
        int dot = name.lastIndexOf('.') < 0 ? name.length() : name.lastIndexOf('.');
        String num = name.substring(0, dot);
        String name_end = name.substring(dot);

        if (index == 0) {
            return num + name_end;
        }

        // A name that already holds "(" is cut back to its last "(" so indexes do not stack. For
        // example, "report(1).pdf" with index 2 becomes "report(2).pdf".
        if (name.contains("(")) {
            String left = name.substring(0, name.lastIndexOf('('));
            return left + "(" + index + ")" + name_end;
        }

        return num + "(" + index + ")" + name_end;
    }

    public void downloadSource(Fragment context, SourceType type, SourceBean bean) {
        // Volunteer files get a free local file name; other types fetch their URL from the server
        if (type == SourceType.VOLUNTEER) {

            // Concatenating with "" turns a null file name into the text "null".
            String filename = bean.getFile_name() + "";
            String dirPath = DownloadManager.getDirPath();
            File file = new File(dirPath,
                    filename);

            // Trace with "report.pdf" taken: the first pass uses index 0 and rechecks the same
            // name, then index 1 gives "report(1).pdf". If that is also taken, index 2 gives
            // "report(2).pdf", and so on until a free name is found.
            int index = 0;
            while (file.exists()) {
                String name = appendIndexToName(file.getName(), index);
                file = new File(dirPath, name);
                index++;
            }

            view.showDownloadDialog(type, bean, file.getName().replaceAll("", ""));
            return;
        }

        // Here the third argument of showDownloadDialog is the server's file URL rather than a
        // file name.
        SourceApi.getFileSource(context, bean.getId(), type, new SimpleCallback<BaseBean<FileSourceBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FileSourceBean>> response) {
                super.onSimpleSuccess(response);
                view.showDownloadDialog(type, bean, response.body().getExtraData().getFile_url());
            }
        });
    }
}
