/*
 * Prepares Android resources and classes for a plain JVM build. main first unpacks the main and
 * test AARs, then stages the app's res with a generated public.xml, then builds a small
 * android-named package holding lStar, and last runs aapt once over the app and library resource
 * dirs. main must set the static target before unpack or lStarPackage run, since both resolve
 * their output paths from it. Every external tool goes through run, so a nonzero aapt exit stops
 * the build and reports the whole command.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven in generate-sources (no Android Gradle plugin here):
 * unpacks the AARs that Maven copied to target/aars onto the class path, copies their res/ for aapt
 * (rewriting the aapt2-era forms aapt1 rejects), pins the numeric ids that the R$*.java files record
 * (for the names src/main/res defines) in public.xml, and runs Debian's aapt to make R.java and the
 * resource package that Robolectric loads.
 * Arguments: target directory, framework-res.apk, the app's package.
 */
public class PrepareAndroid {
    /**
     * target is assigned only in main from args[0]. base is the working directory when the class
     * loads, so every src/main path resolves against the directory the build is started from.
     */
    static Path target, base = Paths.get("").toAbsolutePath();

    public static void main(String[] args) throws Exception {
        target = Paths.get(args[0]);
        String frameworkRes = args[1], appPackage = args[2];
        List<String> libPackages = new ArrayList<>();
        List<Path> libRes = new ArrayList<>();
        // Only the main AARs pass lists. Their packages feed --extra-packages, so R classes are
        // also generated under each library package, and their res dirs become extra -S inputs.
        // Test AARs pass null, so only their jars are expanded, into test-classes.
        unpack(target.resolve("aars/main"), target.resolve("classes"), libPackages, libRes);
        unpack(target.resolve("aars/test"), target.resolve("test-classes"), null, null);

        Path appRes = target.resolve("app-res");
        // Clearing app-res first drops any file removed from src/main/res since the last run,
        // because copyTree only adds and overwrites.
        deleteTree(appRes);
        copyTree(base.resolve("src/main/res"), appRes);
        Path values = appRes.resolve("values");
        Files.createDirectories(values);
        // public.xml is written into the staged copy, so src/main/res is never changed. A
        // values/public.xml copied over from src/main/res is replaced by this one.
        Files.writeString(values.resolve("public.xml"), publicXml(base.resolve("src/main/res"), appPackage));

        // This package is built before the main command because its apk is passed to it with a
        // second -I, and references to android:lStar resolve against it.
        Path lstar = lStarPackage(frameworkRes);
        Path rDir = target.resolve("generated-sources/r");
        // The R output dir is recreated, so R.java files for packages no longer listed do not
        // survive.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // -f overwrites existing output. -m creates package folders under -J. --auto-add-overlay
        // lets the later -S dirs add resources the app's res does not declare, instead of only
        // overriding them.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-S", appRes.toString()));
        // Library res dirs follow the app's dir, in AAR file-name order. aapt takes the first
        // match from left to right, so an app resource wins over a library resource with the same
        // name.
        for (Path r : libRes) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        // -J receives R.java for the app package and one more R.java for each --extra-packages
        // entry. -F writes the compiled resource package.
        cmd.addAll(List.of("-I", frameworkRes, "-I", lstar.toString(),
                "--extra-packages", String.join(":", libPackages),
                "-J", rDir.toString(), "-F", target.resolve("scaniverseqr.ap_").toString()));
        run(cmd);
    }

    /** Unzips classes.jar and libs/*.jar of every AAR into classes; keeps res/ and the package of each. */
    static void unpack(Path aars, Path classes, List<String> packages, List<Path> res) throws IOException {
        // A missing aars dir is not an error: nothing is unpacked and the lists stay empty.
        if (!Files.isDirectory(aars)) return;
        Files.createDirectories(classes);
        List<Path> files;
        try (Stream<Path> s = Files.list(aars)) {
            // Sorting gives the same jar unpack order and the same -S order on every run. Because
            // unzip replaces existing files, a class found in two AARs ends up as the copy from
            // the file that sorts later.
            files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : files) {
            // The name without its .aar suffix names this AAR's own res folder, e.g. foo-1.0.aar
            // gives target/aar-res/foo-1.0.
            String name = aar.getFileName().toString().replace(".aar", "");
            Path resOut = target.resolve("aar-res").resolve(name);
            boolean hasRes = false;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    // classes.jar and every jar under libs/ are expanded into the same classes
                    // dir, which gives one flat class path.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) {
                            unzip(in, classes);
                        }
                    } else if (res != null && n.startsWith("res/") && !e.isDirectory()) {
                        // substring(4) strips res/, so res/values/values.xml lands at
                        // aar-res/<name>/values/values.xml.
                        Path out = resOut.resolve(n.substring(4));
                        Files.createDirectories(out.getParent());
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        // Only XML files under a values folder (values, values-v21 and so on) are
                        // rewritten. Layouts and all other files are copied byte for byte.
                        if (n.endsWith(".xml") && n.contains("/values")) data = aapt1Values(new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                        Files.write(out, data);
                        hasRes = true;
                    } else if (packages != null && n.equals("AndroidManifest.xml")) {
                        String manifest = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                        // The first package attribute in the manifest text is used. A manifest
                        // without one adds nothing, so no R class is generated for that library.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                        if (m.find()) packages.add(m.group(1));
                    }
                }
            }
            // An AAR with no res files adds no -S input.
            if (hasRes) res.add(resOut);
        }
    }

    static void unzip(InputStream jar, Path out) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Kotlin finds top-level functions through META-INF/*.kotlin_module: keep those and services.
            if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/") && !n.endsWith(".kotlin_module")) continue;
            // Entries keep their paths inside the jar, so com/x/Y.class goes to
            // classes/com/x/Y.class, and a later jar overwrites an earlier one.
            Path p = out.resolve(e.getName());
            Files.createDirectories(p.getParent());
            Files.copy(zin, p, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** The three aapt2-era forms aapt1 rejects in AAR values. */
    static String aapt1Values(String xml) {
        // A bare id element, e.g. <id name="x"/>, becomes <item type="id" name="x"/>.
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // A format attribute placed before the name of an android: attr is removed, e.g. <attr
        // format="color" name="android:textColor" becomes <attr name="android:textColor".
        xml = xml.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
        // A format attribute after the name of an android: attr is removed too, so no redeclared
        // android: attr keeps a format.
        xml = xml.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
        return xml;
    }

    /** A package named android that declares lStar (API 31) with its real id, for -I only. */
    static Path lStarPackage(String frameworkRes) throws Exception {
        // The folder is rewritten on every run from the fixed manifest and attrs text below.
        Path dir = target.resolve("lstar");
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.writeString(dir.resolve("res/values/attrs.xml"), "<resources>\n"
                + "  <attr name=\"lStar\" format=\"float\"/>\n"
                + "  <public type=\"attr\" name=\"lStar\" id=\"0x01010647\"/>\n</resources>\n");
        Path apk = dir.resolve("lstar.apk");
        // -x builds it as a non-application package, which the framework-range id in attrs.xml
        // needs. The apk is used only as an include and never ships.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    /** public.xml from the R$*.java files, for each name that res/ defines. */
    static String publicXml(Path res, String appPackage) throws IOException {
        // defined holds type/name keys found in src/main/res. Any R field whose key is not in it
        // is skipped, so ids that belong only to libraries are never pinned in the app.
        Set<String> defined = definedResources(res);
        // The R$*.java files are read from the app package's source folder, e.g. package com.x.app
        // reads src/main/java/com/x/app.
        Path rDir = base.resolve("src/main/java").resolve(appPackage.replace('.', '/'));
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // The pattern matches decimal int fields only, e.g. int title = 2131361793; a field
        // written in hex is not matched and is left out.
        Pattern field = Pattern.compile("int\\s+(\\w+)\\s*=\\s*(\\d+)\\s*;");
        try (Stream<Path> s = Files.list(rDir)) {
            // Only files named R$type.java are read, sorted so the output order is stable. The
            // type comes from the file name, e.g. R$string.java gives string.
            for (Path f : s.filter(p -> p.getFileName().toString().matches("R\\$\\w+\\.java")).sorted().collect(Collectors.toList())) {
                String type = f.getFileName().toString().replaceAll("R\\$(\\w+)\\.java", "$1");
                Matcher m = field.matcher(Files.readString(f));
                while (m.find()) {
                    if (!defined.contains(type + "/" + m.group(1))) continue;
                    // Style fields carry underscores where the style name has dots, so they are
                    // turned back, e.g. Theme_App gives Theme.App.
                    String name = type.equals("style") ? m.group(1).replace('_', '.') : m.group(1);
                    // aapt1 wants a pinned id declared in values too, not only as @+id in a layout.
                    if (type.equals("id")) out.append(String.format("    <item type=\"id\" name=\"%s\"/>%n", name));
                    // The decimal value is printed as eight hex digits, e.g. 2131361793 gives
                    // 0x7f0a0001. The value is parsed as a long so values above int range still
                    // parse.
                    out.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, Long.parseLong(m.group(2))));
                }
            }
        }
        return out.append("</resources>\n").toString();
    }

    static Set<String> definedResources(Path res) throws IOException {
        Set<String> names = new HashSet<>();
        // Matches the listed value elements. An item uses its type attribute for its type. Other
        // elements, such as plurals, bool or integer, are not collected.
        Pattern value = Pattern.compile("<(string|color|style|dimen|array|string-array|item)\\s+(?:type=\"(\\w+)\"\\s+)?name=\"([^\"]+)\"");
        Pattern newId = Pattern.compile("@\\+id/(\\w+)");
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // The folder name up to its first dash is the resource type, e.g. drawable-hdpi
                // gives drawable and values-night gives values.
                String dir = f.getParent().getFileName().toString().split("-")[0];
                String file = f.getFileName().toString();
                // A file outside values defines one resource named by its file name up to the
                // first dot, e.g. layout/main.xml gives layout/main and drawable/bg.9.png gives
                // drawable/bg.
                if (!dir.equals("values")) names.add(dir + "/" + file.substring(0, file.indexOf('.')));
                if (!file.endsWith(".xml")) continue;
                String xml = Files.readString(f);
                // Every @+id in any XML file, in layouts and values alike, counts as a defined id.
                Matcher m = newId.matcher(xml);
                while (m.find()) names.add("id/" + m.group(1));
                if (!dir.equals("values")) continue;
                m = value.matcher(xml);
                while (m.find()) {
                    String type = m.group(1).equals("item") ? m.group(2) : m.group(1);
                    // Dots become underscores to match the R field name, e.g. style Theme.App
                    // gives style/Theme_App.
                    names.add(type + "/" + m.group(3).replace('.', '_'));
                }
            }
        }
        return names;
    }

    static void run(List<String> cmd) throws Exception {
        // inheritIO sends the tool's output to the build log, and waitFor blocks until the tool
        // exits.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }

    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.collect(Collectors.toList())) {
                // relativize and resolve keep the tree's shape, e.g.
                // src/main/res/values/strings.xml goes to app-res/values/strings.xml. walk lists
                // each folder before its contents, so a folder exists before its files are copied
                // into it.
                Path q = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(q);
                else Files.copy(p, q, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order deletes the deeper paths first, so each folder is already empty when
            // it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
