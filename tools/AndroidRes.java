/*
 * Build-time helper run by exec-maven-plugin (java tools/AndroidRes.java ...), JDK 11+ single-file launch.
 * Maven (dependency:copy) has already fetched every AAR into target/aars/{main,test}.
 * This program:
 *   1. extracts classes.jar (+ libs/*.jar) of each AAR into target/classes (main) or target/test-classes (test),
 *      so that kotlinc, javac and surefire see them (Maven itself never puts an AAR on a class path);
 *   2. extracts res/, AndroidManifest.xml and R.txt, and rewrites the few aapt2-only constructs that
 *      Debian's aapt (v1, Android 10) rejects;
 *   3. builds a tiny "framework extension" package holding android:lStar (API 31) so androidx.core links
 *      against the API 29 framework-res.apk;
 *   4. runs aapt once: R.java for the app plus the compiled resource table (resources.ap_) for Robolectric,
 *      and writes an R class for every library package that has resources (each R.<type> extends the app's);
 *   5. compiles the R classes into target/classes;
 *   6. writes com/android/tools/test_config.properties for Robolectric.
 * Steps are skipped when nothing they depend on changed (fingerprint file).
 * Before all that (step 0, every run) it stages the sources to compile: every file under --sources
 * (comma-separated roots) but those named in --left-out (one path per line, relative to the project, # comments),
 * copied to --staged, which is what kotlinc and javac compile.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

public class AndroidRes {
    static final String FORMAT = "2";
    static Map<String, String> opt = new HashMap<>();

    public static void main(String[] args) throws Exception {
        for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        Path target = Paths.get(req("build-dir"));
        stageSources();
        Path work = target.resolve("android");
        Path classes = Paths.get(req("classes"));
        Path testClasses = Paths.get(req("test-classes"));
        Path manifest = Paths.get(req("manifest"));
        Path appRes = Paths.get(req("res"));
        Path assets = Paths.get(opt.getOrDefault("assets", "src/main/assets"));
        String aapt = opt.getOrDefault("aapt", "aapt");
        String framework = opt.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
        String pkg = req("package");
        if (!Files.isRegularFile(Paths.get(framework)))
            throw new IllegalStateException(framework + " is missing: apt-get install aapt android-framework-res");
        List<Path> mainAars = list(Paths.get(req("aars")));
        List<Path> testAars = list(Paths.get(req("test-aars")));

        // ---- fingerprint: AAR set + app resources + manifest (bump FORMAT when this program changes)
        StringBuilder fp = new StringBuilder("format " + FORMAT + "\n");
        for (Path p : concat(mainAars, testAars)) fp.append(p.getFileName()).append(' ').append(Files.size(p)).append('\n');
        String libFp = fp.toString();
        for (Path p : concat(walk(appRes), walk(assets), List.of(manifest)))
            fp.append(p).append(' ').append(Files.getLastModifiedTime(p).toMillis()).append('\n');
        String allFp = fp.toString();
        Path stampLibs = work.resolve("libs.stamp"), stampAll = work.resolve("all.stamp");

        // ---- 1+2: classes and resources of the AARs
        Path aarDir = work.resolve("aar");
        boolean libsFresh = Files.exists(stampLibs) && Files.readString(stampLibs).equals(libFp)
                && Files.isDirectory(classes) && Files.isDirectory(testClasses);
        if (!libsFresh) {
            // a changed library set invalidates everything compiled before
            deleteTree(classes); deleteTree(testClasses); deleteTree(work);
            Files.createDirectories(aarDir);
            for (Path aar : mainAars) unpackAar(aar, aarDir, classes);
            for (Path aar : testAars) unpackAar(aar, aarDir, testClasses);
            fixResources(aarDir);
            Files.writeString(stampLibs, libFp);
            System.out.println("[android] unpacked " + mainAars.size() + " main and " + testAars.size() + " test AARs" + took());
        }
        if (libsFresh && Files.exists(stampAll) && Files.readString(stampAll).equals(allFp)
                && Files.exists(classes.resolve(pkg.replace('.', '/') + "/R.class"))) {
            System.out.println("[android] resources up to date");
            writeTestConfig(testClasses, manifest, work, pkg);
            return;
        }

        // ---- 3: android:lStar (API 31) is unknown to the API 29 framework-res.apk that Debian ships
        Path ext = work.resolve("fwext");
        Files.createDirectories(ext.resolve("res/values"));
        Files.writeString(ext.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.writeString(ext.resolve("res/values/attrs.xml"),
                "<resources>\n  <attr name=\"lStar\" format=\"float\"/>\n"
                + "  <public type=\"attr\" name=\"lStar\" id=\"0x01010647\"/>\n</resources>\n");
        Path extApk = work.resolve("fwext.apk");
        run(List.of(aapt, "package", "-x", "-f", "-M", ext.resolve("AndroidManifest.xml").toString(),
                "-S", ext.resolve("res").toString(), "-F", extApk.toString()));

        // ---- 4: aapt: the app's R.java and the binary resource table
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework, "-I", extApk.toString()));
        Path rSrc = work.resolve("r-src");
        deleteTree(rSrc); Files.createDirectories(rSrc);
        cmd.addAll(List.of("-J", rSrc.toString(), "-F", work.resolve("resources.ap_").toString()));
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        TreeSet<String> extra = new TreeSet<>();
        for (Path aar : concat(mainAars, testAars)) {
            Path d = aarDir.resolve(stem(aar));
            if (Files.isDirectory(d.resolve("res"))) cmd.addAll(List.of("-S", d.resolve("res").toString()));
            Path rtxt = d.resolve("R.txt"), man = d.resolve("AndroidManifest.xml");
            if (Files.exists(rtxt) && Files.size(rtxt) > 0 && Files.exists(man)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
                if (m.find() && !m.group(1).equals(pkg)) extra.add(m.group(1));
            }
        }
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        run(cmd);
        System.out.println("[android] aapt done" + took());

        // Library R classes. aapt's --extra-packages would write a full copy of the app's R.java per
        // library package (48 x 3 MB, ~13 s of javac). Instead each library's R.<type> extends the app's
        // R.<type>: library bytecode does getstatic androidx/appcompat/R$attr.x, and the JVM resolves a
        // static field in the superclass, so every library sees the app's final ids.
        Path appR = rSrc.resolve(pkg.replace('.', '/')).resolve("R.java");
        String r = Files.readString(appR);
        List<String> types = new ArrayList<>();
        Matcher tm = Pattern.compile("public static final class (\\w+)").matcher(r);
        while (tm.find()) types.add(tm.group(1));
        Files.writeString(appR, r.replace("public static final class ", "public static class "));
        for (String lib : extra) {
            StringBuilder src = new StringBuilder("package " + lib + ";\n\npublic final class R {\n    private R() {}\n");
            for (String t : types)
                src.append("    public static final class ").append(t).append(" extends ").append(pkg).append(".R.")
                        .append(t).append(" {\n        private ").append(t).append("() {}\n    }\n");
            Path out = rSrc.resolve(lib.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, src.append("}\n").toString());
        }

        // ---- 5: compile the R classes straight into target/classes
        List<File> rFiles;
        try (Stream<Path> s = Files.walk(rSrc)) {
            rFiles = s.filter(p -> p.toString().endsWith(".java")).map(Path::toFile).collect(Collectors.toList());
        }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            Files.createDirectories(classes);
            boolean ok = javac.getTask(null, fm, null,
                    List.of("-nowarn", "-proc:none", "-implicit:none", "-d", classes.toString()),
                    null, fm.getJavaFileObjectsFromFiles(rFiles)).call();
            if (!ok) throw new IllegalStateException("javac failed on generated R classes");
        }
        writeTestConfig(testClasses, manifest, work, pkg);
        Files.writeString(stampAll, allFp);
        System.out.println("[android] R classes for " + pkg + " + " + extra.size() + " library packages, "
                + work.resolve("resources.ap_") + took());
    }

    static void stageSources() throws IOException {
        Path staged = Paths.get(req("staged")), base = Paths.get(req("base"));
        Set<String> leftOut = new HashSet<>();
        for (String l : Files.readAllLines(Paths.get(req("left-out")))) {
            l = l.replaceFirst("#.*", "").trim();
            if (!l.isEmpty()) leftOut.add(l);
        }
        deleteTree(staged);
        int n = 0;
        for (String root : req("sources").split(","))
            for (Path f : walk(base.resolve(root))) {
                String rel = base.relativize(f).toString();
                if (!leftOut.remove(rel) && (rel.endsWith(".kt") || rel.endsWith(".java"))) {
                    Path out = staged.resolve(base.resolve(root).relativize(f));
                    Files.createDirectories(out.getParent());
                    Files.copy(f, out, StandardCopyOption.COPY_ATTRIBUTES);
                    n++;
                }
            }
        if (!leftOut.isEmpty()) throw new IllegalStateException("left-out list names missing files: " + leftOut);
        System.out.println("[sources] " + n + " source files staged in " + staged);
    }

    static long t0 = System.nanoTime();

    static String took() {
        long now = System.nanoTime(), ms = (now - t0) / 1_000_000;
        t0 = now;
        return " (" + ms + " ms)";
    }

    static void writeTestConfig(Path testClasses, Path manifest, Path work, String pkg) throws IOException {
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg,
                "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + work.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_custom_package=" + pkg + "\n");
    }

    // ------------------------------------------------------------------ AAR handling
    static void unpackAar(Path aar, Path aarDir, Path classesOut) throws IOException {
        Path dest = aarDir.resolve(stem(aar));
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = z.getInputStream(e)) { unzipClasses(in, classesOut); }
                } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                    Path out = dest.resolve(n);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = z.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        }
    }

    static void unzipClasses(InputStream jar, Path out) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("module-info.class") || n.endsWith("/module-info.class")
                    || n.startsWith("META-INF/versions/") || n.equalsIgnoreCase("META-INF/MANIFEST.MF")
                    || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
            Path p = out.resolve(n).normalize();
            if (!p.startsWith(out)) continue;
            Files.createDirectories(p.getParent());
            Files.copy(zin, p, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Rewrites what aapt2 accepts but aapt v1 (Debian, Android 10) rejects. */
    static void fixResources(Path aarDir) throws IOException {
        List<Path> xml;
        try (Stream<Path> s = Files.walk(aarDir)) {
            xml = s.filter(p -> p.toString().endsWith(".xml") && p.toString().contains("/res/")).collect(Collectors.toList());
        }
        // drop resource dirs qualified for API 30+: they reference framework symbols absent from API 29
        Pattern newApi = Pattern.compile("-v(3[0-9]|[4-9][0-9])$");
        try (Stream<Path> s = Files.walk(aarDir, 3)) {
            for (Path d : s.filter(Files::isDirectory).filter(d -> d.getParent().getFileName().toString().equals("res"))
                    .filter(d -> newApi.matcher(d.getFileName().toString()).find()).collect(Collectors.toList()))
                deleteTree(d);
        }
        xml.removeIf(p -> !Files.exists(p));
        // <macro> (aapt2 only): inline every @macro/name reference, then drop the definitions
        Map<String, String> macros = new HashMap<>();
        Pattern macroDef = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
        for (Path p : xml) {
            if (!isValues(p)) continue;
            Matcher m = macroDef.matcher(Files.readString(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        Pattern macroRef = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        Pattern styleable = Pattern.compile("<declare-styleable.*?</declare-styleable>", Pattern.DOTALL);
        for (Path p : xml) {
            String s = Files.readString(p), o = s;
            if (isValues(p)) {
                s = s.replaceAll("(?s)\\s*<macro name=\"[^\"]+\">.*?</macro>", "");
                // <id name="x"/> -> <item type="id" name="x"/>
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // a format on an android: attr inside a styleable means "redefine" to aapt v1
                s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                // percentage dimens need an explicit fraction format
                s = s.replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%p?)</dimen>",
                        "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                // duplicate attrs in one styleable
                Matcher m = styleable.matcher(s);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(dedupeAttrs(m.group())));
                m.appendTail(sb);
                s = sb.toString();
            } else {
                // aapt2 lets a layout refer to an id declared further down; aapt v1 needs @+id
                s = s.replace("\"@id/", "\"@+id/");
            }
            s = inline(s, macroRef, macros, 0);
            if (!s.equals(o)) Files.writeString(p, s);
        }
    }

    static String inline(String s, Pattern ref, Map<String, String> macros, int depth) {
        if (depth > 10 || !s.contains("@macro/")) return s;
        Matcher m = ref.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String v = macros.get(m.group(1));
            if (v == null) throw new IllegalStateException("unknown macro " + m.group(1));
            m.appendReplacement(sb, Matcher.quoteReplacement(inline(v, ref, macros, depth + 1)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static String dedupeAttrs(String block) {
        Set<String> seen = new HashSet<>();
        Pattern attr = Pattern.compile("<attr [^>]*name=\"([^\"]+)\"[^>]*/>");
        Matcher m = attr.matcher(block);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, seen.add(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        m.appendTail(sb);
        return sb.toString();
    }

    // ------------------------------------------------------------------ utilities
    static boolean isValues(Path p) { return p.getParent().getFileName().toString().startsWith("values"); }

    static String stem(Path aar) { return aar.getFileName().toString().replaceFirst("\\.aar$", ""); }

    static String req(String k) {
        String v = opt.get(k);
        if (v == null) throw new IllegalArgumentException("missing --" + k);
        return v;
    }

    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    static List<Path> walk(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.walk(dir)) { return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
    }

    @SafeVarargs
    static List<Path> concat(List<Path>... ls) {
        List<Path> r = new ArrayList<>();
        for (List<Path> l : ls) r.addAll(l);
        return r;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }

    static void run(List<String> cmd) throws IOException, InterruptedException {
        Process pr;
        try {
            pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        } catch (IOException e) {
            throw new IllegalStateException("cannot run " + cmd.get(0) + ": apt-get install aapt android-framework-res", e);
        }
        String outText = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = pr.waitFor();
        // aapt prints harmless "ResourceType W ... entry count inconsistent" lines for the lStar extension
        String shown = outText.lines().filter(l -> !l.contains("ResourceType W")).collect(Collectors.joining("\n"));
        if (!shown.isBlank()) System.out.println(shown);
        if (rc != 0) throw new IllegalStateException(cmd.get(0) + " " + cmd.get(1) + " failed with exit code " + rc);
    }
}
