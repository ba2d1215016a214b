/*
 * Answers ARouter's package scan with class names read from the test class loader instead of an
 * installed package. Every root that holds the package's directory is visited: a plain directory
 * is listed, a jar is walked entry by entry, and only classes sitting directly in the package are
 * kept. The names from all roots go into one set, which is what the route loader receives.
 */
package com.evnotor.host;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The host's part for ARouter: Robolectric installs no APK whose dex files ARouter could scan for
 * its generated route classes, so they are listed from the class path instead.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {
    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        // A set, so a class found under two roots is reported once.
        Set<String> classNames = new HashSet<>();
        String path = packageName.replace('.', '/');
        // getResources yields one URL for each class path root containing the package's directory,
        // not just the first.
        Enumeration<URL> urls = ShadowClassUtils.class.getClassLoader().getResources(path);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                // URL paths escape characters such as spaces (as %20), so the path is decoded
                // before it is used as a file name.
                File[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).listFiles();
                // listFiles gives null when the path is not a readable directory; that root then
                // adds nothing.
                for (File file : files == null ? new File[0] : files) {
                    // Subdirectories fail this test, so only the package's own classes are taken,
                    // matching the jar branch.
                    if (file.getName().endsWith(".class")) {
                        classNames.add(packageName + "." + file.getName().replace(".class", ""));
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                        String name = entries.nextElement().getName();
                        // For path a/b, the entry a/b/C.class passes, while a/b/c/D.class fails
                        // because a slash follows the package prefix.
                        if (name.startsWith(path + "/") && name.endsWith(".class") && name.indexOf('/', path.length() + 1) < 0) {
                            classNames.add(name.replace('/', '.').replace(".class", ""));
                        }
                    }
                }
            }
        }
        return classNames;
    }
}
