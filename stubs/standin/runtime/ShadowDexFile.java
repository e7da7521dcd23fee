package standin.runtime;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the part of the Android runtime that Robolectric lacks: reading the class names of
 * the app's dex file. ARouter finds its route tables that way; on the JVM the app's classes are the
 * runtime class path, so entries() lists the classes found there (directories walked, jars read,
 * including the jars a manifest Class-Path names). Registered for every run in
 * robolectric.properties (shadows=standin.runtime.ShadowDexFile).
 */
@Implements(DexFile.class)
public class ShadowDexFile {

    /**
     * The file name is ignored, unlike Android's DexFile, which opens that file; entries() then
     * lists the whole class path, not the classes of that file.
     */
    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() {
        Set<String> names = new LinkedHashSet<>();
        Set<File> seen = new LinkedHashSet<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            collect(new File(entry), names, seen);
        }
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {
    }

    private static void collect(File file, Set<String> names, Set<File> seen) {
        if (!file.exists() || !seen.add(file.getAbsoluteFile())) {
            return;
        }
        if (file.isDirectory()) {
            walk(file, "", names);
            return;
        }
        try (JarFile jar = new JarFile(file)) {
            for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                addClass(e.nextElement().getName(), names);
            }
            Manifest manifest = jar.getManifest();
            String classPath = manifest == null ? null : manifest.getMainAttributes().getValue("Class-Path");
            if (classPath != null) {
                for (String url : classPath.trim().split("\\s+")) {
                    collect(new File(file.getParentFile().toURI().resolve(URI.create(url))), names, seen);
                }
            }
        } catch (IOException | IllegalArgumentException ignored) {
            // not a jar: nothing to list
        }
    }

    private static void walk(File dir, String prefix, Set<String> names) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                walk(child, prefix + child.getName() + "/", names);
            } else {
                addClass(prefix + child.getName(), names);
            }
        }
    }

    private static void addClass(String path, Set<String> names) {
        if (path.endsWith(".class")) {
            names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
        }
    }
}
