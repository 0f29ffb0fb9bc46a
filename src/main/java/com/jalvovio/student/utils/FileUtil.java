/*
 * Wraps file I/O relative to the external storage root, plain HTTP text fetches, stream and string
 * conversion, and default SharedPreferences access. The name-based file methods prefix SDPATH, so
 * callers pass relative paths such as "dir/sub/". The write methods create missing directories
 * through the recursive DoCreateDir before writing. Most methods catch exceptions and report
 * failure as false, null, an empty string or an empty array.
 */
package com.jalvovio.student.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class FileUtil {

    /**
     * Evaluated once at class load; it ends with a slash, so relative names such as "a/b.txt" are
     * appended directly.
     */
    public static String SDPATH = Environment.getExternalStorageDirectory().getPath() + "/";
    /**
     * 文件下载
     */
    public static Boolean DoDownload(String urlText, String fileName) {
        // A failed fetch yields null, so nothing is written and false is returned.
        try {
            String text = getUrlText(urlText);
            return text != null && DoWriteTextFile(fileName, text);
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 根据URL得到文本
     */
    public static String getUrlText(String urlPath) {
        // Lines are joined with the line breaks removed. Any error, an error status included,
        // returns null.
        String text = null;
        try {
            URL url = new URL(urlPath);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            InputStream inputStream = conn.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
            StringBuffer sb = new StringBuffer();
            String line = null;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            br.close();
            conn.disconnect();
            return sb.toString();
        } catch (Exception e) {
        }
        return text;
    }

    /**
     * 删除文件
     */
    public static boolean DoDelFile(String name) {
        boolean r = false;
        try {
            File file = new File(SDPATH + name);
            // Only regular files are deleted; a missing name or a directory leaves r false.
            if (file.isFile() && file.exists()) {
                r = file.delete();
            }
        } catch (Exception e) {
        }
        return r;
    }

    /**
     * 删除文件
     */
    public static boolean DoDelFile(File file) {
        // Unlike the name-based overload, the File is used as given, without SDPATH, and a null
        // argument throws.
        if (file.isDirectory()) {
            return false;
        } else {
            return file.delete();
        }
    }

    /**
     * path should end with a separator because fileName is appended directly: path "img/" and name
     * "a.jpg" give SDPATH + "img/a.jpg". An existing file is left untouched and false is returned.
     */
    public static boolean SaveByteFile(byte[] bts, String fileName, String path) {
        boolean bRet = false;
        try {
            File filePath = new File(SDPATH + path);
            if (!filePath.exists()) {
                DoCreateDir(path);
            }
            // Checked again because DoCreateDir does not report failure.
            if (filePath.exists()) {
                String sFullPath = SDPATH + path + fileName;
                File file = new File(sFullPath);
                if (!file.exists()) {
                    file.createNewFile();
                    FileOutputStream fout = new FileOutputStream(sFullPath);
                    // True is returned straight after the write; every other outcome returns bRet,
                    // which stays false.
                    fout.write(bts);
                    fout.close();
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return bRet;
    }

    /**
     * Works like SaveByteFile but deletes any existing file first, so it also succeeds when the
     * name is already taken.
     */
    public static boolean OverwriteByteFile(byte[] bts, String fileName, String path) {
        boolean bRet = false;
        try {
            File filePath = new File(SDPATH + path);
            if (!filePath.exists()) {
                DoCreateDir(path);
            }
            if (filePath.exists()) {
                String sFullPath = SDPATH + path + fileName;
                File file = new File(sFullPath);
                if (file.exists()) {
                    file.delete();
                }
                file.createNewFile();
                FileOutputStream fout = new FileOutputStream(sFullPath);
                fout.write(bts);
                fout.close();
                return true;
            }
        } catch (Exception e) {
        }
        return bRet;
    }

    // 读取文本文件
    public static String DoReadTextFile(String name) {
        String text = "";
        try {
            String path = SDPATH + name;
            File file = new File(path);
            if (file.exists()) {
                FileInputStream fis = new FileInputStream(file);
                try {
                    // The buffer is sized by available() and filled by a single read, then decoded
                    // with the platform default charset. A missing file gives "".
                    byte[] buffer = new byte[fis.available()];
                    fis.read(buffer);
                    fis.close();
                    return new String(buffer);
                } catch (IOException e) {
                }
            }
        } catch (Exception e) {
        }
        return text;
    }

    // 写入文本文件
    public static Boolean DoWriteTextFile(String name, String text) {
        Boolean r = false;
        try {
            // The directory part of name is ensured first: for "a/b/c.txt" that is "a/b". A name
            // without a slash gives "", so only the root itself is checked.
            String baseName = getFilePath(name);
            File filePath = new File(SDPATH + baseName);
            if (!filePath.exists()) {
                DoCreateDir(baseName);
            }
            if (filePath.exists()) {
                String path = SDPATH + name;
                File file = new File(path);
                // createNewFile keeps an existing file, and the FileOutputStream then truncates
                // it, so the text replaces any old content.
                file.createNewFile();
                FileOutputStream fout = new FileOutputStream(path);
                fout.write(text.getBytes());
                fout.close();
                r = true;
            }
        } catch (Exception e) {
        }
        return r;
    }

    public static String getFilePath(String fileName) {
        String r = "";
        try {
            // Requiring p > 0 means a name like "/x.txt", whose only slash is leading, also yields
            // "".
            int p = fileName.lastIndexOf("/");
            if (p > 0) {
                r = fileName.substring(0, p);
            }
        } catch (Exception e) {
        }
        return r;
    }

    public static String getFullPath(String name) {
        return SDPATH + name;
    }

    // 得到相对路径，并确保该路径存在
    public static void DoCreateDir(String dirName) {
        // The recursive call passes an absolute parent path, and removing SDPATH before re-adding
        // it keeps that path from doubling. Parents are created before children, so "a/b" makes
        // "a" and then "a/b".
        File filePath = new File(SDPATH + dirName.replace(SDPATH, ""));
        if (!filePath.exists()) {
            String parent = filePath.getParent();
            if (!(new File(parent)).exists()) {
                DoCreateDir(parent);
            }
            try {
                filePath.mkdir();
            } catch (Exception e) {
            }
        }
    }

    // 得到目录或文件清单数组
    public static File[] getFileOrDirList(String dirName) {
        File[] list = {};
        try {
            // listFiles gives null for a missing path or a non-directory, and that becomes an
            // empty array.
            list = new File(SDPATH + dirName).listFiles();
            if (list == null) {
                list = new File[0];
            }
        } catch (Exception e) {
        }
        return list;
    }

    // 得到目录或文件名清单数组
    public static String[] getFileOrDirNameList(String dirName) {
        File[] fList = getFileOrDirList(dirName);
        // Entries line up by index with getFileOrDirList for the same dirName.
        String[] nl = new String[fList.length];
        for (int i = 0; i < fList.length; i++) {
            try {
                nl[i] = fList[i].getName();
            } catch (Exception e) {
            }
        }
        return nl;
    }

    public static String InputStreamTOString(InputStream in) {
        String string = "";
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024 * 4];
            int count = 0;
            // Reads to end of stream and decodes as UTF-8, returning "" on error. The stream is
            // left open for the caller.
            while ((count = in.read(buffer, 0, buffer.length)) != -1) {
                baos.write(buffer, 0, count);
            }
            string = new String(baos.toByteArray(), "UTF-8");
            return string;
        } catch (Exception ee) {
        }
        return string;
    }

    public static InputStream StringTOInputStream(String in) {
        InputStream bais = null;
        try {
            // A null input makes getBytes throw inside the try, so null is returned.
            bais = new ByteArrayInputStream(in.getBytes("UTF-8"));
        } catch (Exception ee) {
        }
        return bais;
    }

    /**
     * The preference helpers use the context's default SharedPreferences and save with commit,
     * which writes synchronously.
     */
    public static void addPreferences(Context context, String key, String value) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void removePreferences(Context context, String key) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(key);
        editor.commit();
    }

    public static void addIntPreferences(Context context, String key, int value) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void addPreferences(Context context,
                                      Map<String, String> properties) {
        // A null map still commits, writing nothing.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (properties != null) {
            for (Map.Entry<String, String> entry : properties.entrySet()) {
                editor.putString(entry.getKey(), entry.getValue());
            }
        }
        editor.commit();
    }

    // 取偏好值 string
    public static String getPreferences(Context context, String key) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns null for an absent key; DBUtil.updateDBVersion reads phone_num through this
        // method.
        return sharedPreferences.getString(key, null);
    }

    // 取偏好值 int
    public static int getIntPreferences(Context context, String key) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // -1 marks an absent key, so a stored -1 cannot be told apart from it.
        return sharedPreferences.getInt(key, -1);
    }

    public static void cleanPreferences(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Removes every key in the default preferences file, not only the ones written through
        // this class.
        editor.clear();
        editor.commit();
    }
}
