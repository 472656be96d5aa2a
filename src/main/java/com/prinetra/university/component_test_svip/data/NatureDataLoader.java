/*
 * Parses bundled asset text files line by line into test beans. A line starting with "<i>" opens a
 * new record, and most other lines are appended to the open record, joined by "\n". One method
 * builds the question list, one builds a map of result summaries keyed by heading, and one fills
 * the detail sections of a result bean whose type names its file. On an IOException the stack
 * trace is printed and whatever was parsed so far is kept.
 */
package com.prinetra.university.component_test_svip.data;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.component_test_svip.bean.NatureResultSVIPBean;
import com.prinetra.university.component_test_svip.bean.NatureTestSVIPBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class NatureDataLoader {

    /**
     * A "<title>" line holds its text for the next "<i>" question, and later lines extend the last
     * question's content. For example, "<title>A", "<i>Q1", "more" yields one bean with title "A"
     * and content "Q1\nmore".
     */
    public static ArrayList<NatureTestSVIPBean> loadQuestions(Context context) {
        ArrayList<NatureTestSVIPBean> arrayList = new ArrayList<>();

        BufferedReader br = null;

        try {
            InputStream in = context.getAssets().open("nature_test/nature_questions.txt");
            br = new BufferedReader(new InputStreamReader(in));
            String line;
            String testTitle = "";
            while ((line = br.readLine()) != null) {
                if (line.startsWith("<title>")) {
                    // Strips the seven-character "<title>" marker, so "<title>A" gives "A".
                    testTitle = line.substring(7);
                } else if (line.startsWith("<i>")) {
                    NatureTestSVIPBean natureTestSVIPBean = new NatureTestSVIPBean();
                    natureTestSVIPBean.setTestTitle(testTitle);
                    natureTestSVIPBean.setTestContent(line.substring(3));
                    arrayList.add(natureTestSVIPBean);
                    // a title only applies to the question right after it
                    testTitle = "";
                } else {
                    // continuation line of the last question
                    if (arrayList.size() > 0) {
                        NatureTestSVIPBean natureTestSVIPBean = arrayList.get(arrayList.size() - 1);
                        String testContent = natureTestSVIPBean.getTestContent();
                        // Stops a question whose content is empty (a bare "<i>" line) from
                        // starting with a newline.
                        if (!ObjectUtils.isEmpty(testContent)) {
                            line = testContent + "\n" + line;
                        }
                        natureTestSVIPBean.setTestContent(line);
                    }
                }
            }
        } catch (IOException e) {
            // The questions read before the failure are still positioned and returned.
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Positions are assigned only after the file is read, so each bean's testPos equals its
        // 0-based index in the returned list.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            NatureTestSVIPBean bean = arrayList.get(i);
            bean.setTestPos(i);
        }

        return arrayList;
    }


    /**
     * Each "<i>" heading becomes a key, and the LinkedHashMap keeps the file's order. A repeated
     * heading replaces the earlier bean, and its summary starts over.
     */
    public static Map<String, NatureResultSVIPBean> loadResultSummaries(Context context) {
        Map<String, NatureResultSVIPBean> results = new LinkedHashMap<>();

        BufferedReader br = null;
        try {
            InputStream in = context.getAssets().open("nature_test/nature_type_summary.txt");
            br = new BufferedReader(new InputStreamReader(in));
            String line;
            String title = "";
            while ((line = br.readLine()) != null) {
                if (line.startsWith("<i>")) {
                    title = line.substring(3);
                    NatureResultSVIPBean resultSVIPBean = new NatureResultSVIPBean(line.substring(3));
                    results.put(title, resultSVIPBean);
                } else {
                    // Lines before the first heading have no key yet and are skipped.
                    if (!ObjectUtils.isEmpty(title)) {
                        NatureResultSVIPBean natureResultSVIPBean = results.get(title);
                        String summary = natureResultSVIPBean.getSummary();
                        if (!ObjectUtils.isEmpty(summary)) {
                            line = summary + "\n" + line;
                        }
                        natureResultSVIPBean.setSummary(line);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return results;
    }

    /**
     * Mutates the given bean instead of returning anything, and relies on getDetials() returning a
     * map to put into. A type of "A" reads "nature_test/nature_type_A.txt". On an IOException the
     * bean is left partly filled.
     */
    public static void loadResultDetails(Context context, NatureResultSVIPBean natureResultSVIPBean) {
        String fileName = "nature_test/nature_type_" + natureResultSVIPBean.getType() + ".txt";
        BufferedReader br = null;
        try {
            InputStream in = context.getAssets().open(fileName);
            br = new BufferedReader(new InputStreamReader(in));
            String line;
            String title = "";
            boolean isFirstLine = true;
            while ((line = br.readLine()) != null) {
                // the first non-empty line is the detail title
                if (isFirstLine && !ObjectUtils.isEmpty(line)) {
                    isFirstLine = false;
                    natureResultSVIPBean.setDetailTitle(line);
                }
                // This check also runs on the line just taken as the detail title, so a first line
                // starting with "<i>" also opens a section.
                if (line.startsWith("<i>")) {
                    title = line.substring(3);
                    // Storing null keeps a heading that has no body lines, and a repeated heading
                    // clears what was collected for it earlier.
                    natureResultSVIPBean.getDetials().put(title, null);
                } else {
                    if (!ObjectUtils.isEmpty(title)) {
                        String content = natureResultSVIPBean.getDetials().get(title);
                        // A null or empty value means this is the section's first line, so the
                        // line is stored on its own.
                        if (!ObjectUtils.isEmpty(content)) {
                            line = content + "\n" + line;
                        }
                        natureResultSVIPBean.getDetials().put(title, line);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
