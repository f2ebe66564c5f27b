// Build-time program run by Maven (generate-sources): unpacks the AARs, puts their classes on the
// class folders, normalizes their resources for Debian's aapt 1, runs aapt once to make the app's R
// and resources.ap_, writes the library R classes from their R.txt, and copies the app's sources
// (less tools/left-out.txt, unless -Dcompile.all=true) to the folder that kotlinc and javac compile.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * main runs its steps in a fixed order because each depends on the one before. unpackAll handles
 * both the main and the test AAR folders, but only the main dirs it returns go on to resource
 * work. The framework attr names are dumped once and shared by every normalize call, and each res
 * folder is rewritten in place at most once because of its .normalized stamp. writeLibraryRs must
 * follow runAapt, since it reads the app R.java that aapt wrote under r.gen. Every path and
 * setting comes from system properties through prop, which stops the run at the first one missing.
 */
public class AndroidPrep {
    /**
     * Matches resource folder names with an API-level qualifier, such as "values-v31" (group 1 is
     * 31) or "drawable-v30-night".
     */
    static final Pattern VERSIONED = Pattern.compile(".*-v(\\d+)(-.*)?$");
    /**
     * DOTALL lets a macro body span lines, and the non-greedy body stops at the first closing tag,
     * so each macro matches on its own.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\s+name=\"android:(\\w+)\"\\s*/>");
    /**
     * Only matches items whose body is plain text, with no nested elements.
     */
    static final Pattern ANDROID_ITEM = Pattern.compile("<item\\s+name=\"android:(\\w+)\"[^>]*>[^<]*</item>");
    /**
     * A dimen whose value ends in a percent sign, e.g. <dimen name="w">50%</dimen>.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
    /**
     * Boolean.getBoolean is true only when the property equals "true", ignoring case.
     */
    static final boolean VERBOSE = Boolean.getBoolean("android.prep.verbose");

    public static void main(String[] args) throws Exception {
        copySources();
        Path unpack = Paths.get(prop("aar.unpack"));
        // Test AARs only add classes to test.classes; their resources are never normalized or
        // packaged.
        List<Path> mainAars = unpackAll(Paths.get(prop("aar.files.main")), unpack.resolve("main"), Paths.get(prop("classes")));
        unpackAll(Paths.get(prop("aar.files.test")), unpack.resolve("test"), Paths.get(prop("test.classes")));
        Set<String> publicAttrs = frameworkPublicAttrs();
        List<Path> resDirs = new ArrayList<>();
        for (Path aar : mainAars) {
            Path res = aar.resolve("res");
            if (!Files.isDirectory(res) || isEmpty(res)) continue;
            Path stamp = aar.resolve(".normalized");
            // normalize edits files in place, so the stamp keeps later builds from running it
            // again over text it has already rewritten.
            if (!Files.exists(stamp)) {
                normalize(res, publicAttrs);
                Files.writeString(stamp, "");
            }
            resDirs.add(res);
        }
        // aapt must finish first, because writeLibraryRs reads the app R.java it generates.
        runAapt(resDirs);
        writeLibraryRs(mainAars);
    }

    static String prop(String name) {
        String v = System.getProperty(name);
        // Each property read through here is required, so a build that omits one fails at once,
        // naming it.
        if (v == null) throw new IllegalArgumentException("missing -D" + name);
        return v;
    }

    static boolean isEmpty(Path dir) throws IOException {
        // Only looks at direct entries, without walking subfolders.
        try (Stream<Path> s = Files.list(dir)) { return s.findAny().isEmpty(); }
    }

    // --- the app's sources, less the left-out list ---
    static void copySources() throws IOException {
        Path src = Paths.get(prop("app.java"));
        Path out = Paths.get(prop("app.sources"));
        Set<String> leftOut = new HashSet<>();
        // With compile.all=true the list file is never read, so left.out need not be set.
        if (!Boolean.parseBoolean(System.getProperty("compile.all", "false"))) {
            for (String line : Files.readAllLines(Paths.get(prop("left.out")))) {
                line = line.strip();
                // Entries are paths relative to app.java with '/' separators and must match a file
                // exactly, so naming a folder leaves nothing out. Blank lines and lines starting
                // with '#' are ignored.
                if (!line.isEmpty() && !line.startsWith("#")) leftOut.add(line);
            }
        }
        // The output tree is wiped first, so files deleted from the sources or newly left out do
        // not remain from an earlier run.
        deleteTree(out);
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        int copied = 0;
        for (Path f : files) {
            // Separators are turned into '/' so entries match on Windows too.
            String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
            if (leftOut.contains(rel)) continue;
            Path to = out.resolve(rel);
            Files.createDirectories(to.getParent());
            Files.copy(f, to);
            copied++;
        }
        System.out.println("AndroidPrep: " + copied + " source files compiled, " + (files.size() - copied) + " left out");
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // In reverse order each child path comes before its parent, so every folder is already
            // empty when it is deleted. A path that does not exist is a no-op.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }

    // --- unpacking ---
    static List<Path> unpackAll(Path files, Path into, Path classes) throws IOException {
        List<Path> result = new ArrayList<>();
        // A missing AAR folder yields an empty list and creates no classes folder.
        if (!Files.isDirectory(files)) return result;
        List<Path> aars;
        try (Stream<Path> s = Files.list(files)) {
            // Sorting fixes the order of extraction; when two jars hold a class of the same name,
            // the one extracted later overwrites the earlier.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Files.createDirectories(classes);
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = into.resolve(name);
            Path stamp = dir.resolve(".unpacked");
            // The stamp is written only after a full unzip, so an interrupted unpack is cleared
            // and redone on the next run.
            if (!Files.exists(stamp)) {
                deleteTree(dir);
                unzip(aar, dir);
                Files.writeString(stamp, "");
            }
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) { s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add); }
            }
            // Classes are extracted on every run, even from AARs that were already unpacked.
            for (Path jar : jars) extractClasses(jar, classes);
            result.add(dir);
        }
        return result;
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path to = dir.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves dir, such as "../x", are skipped.
                if (!to.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(to); continue; }
                Files.createDirectories(to.getParent());
                Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void extractClasses(Path jar, Path classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                String n = e.getName();
                // The entry is read whole before it is classified, which also moves the stream on
                // to the next entry.
                byte[] data = in.readAllBytes();
                // All other META-INF entries, such as manifests and signature files, are dropped.
                if (n.startsWith("META-INF/")) {
                    // substring(9) strips "META-INF/", so only .kotlin_module files at the top of
                    // META-INF are kept.
                    if (n.endsWith(".kotlin_module") && !n.substring(9).contains("/")) {
                        writeKotlinModule(classes, n, data);
                    } else if (n.startsWith("META-INF/services/") && n.length() > 18) {
                        Path to = classes.resolve(n);
                        Files.createDirectories(to.getParent());
                        String have = Files.exists(to) ? Files.readString(to) : "";
                        String add = new String(data, StandardCharsets.UTF_8);
                        if (!have.contains(add.strip())) Files.writeString(to, have + add + "\n");
                    }
                    continue;
                }
                // Any other entry overwrites a file of the same name taken from an earlier jar.
                Path to = classes.resolve(n);
                Files.createDirectories(to.getParent());
                Files.write(to, data);
            }
        }
    }

    static void writeKotlinModule(Path classes, String name, byte[] data) throws IOException {
        Path to = classes.resolve(name);
        Files.createDirectories(to.getParent());
        // For "META-INF/foo.kotlin_module" base is "foo". If that file exists with different
        // bytes, "foo_1", then "foo_2" and so on are tried. Finding identical bytes ends the
        // method without writing.
        String base = name.substring(9, name.length() - ".kotlin_module".length());
        for (int i = 1; Files.exists(to); i++) {
            if (Arrays.equals(Files.readAllBytes(to), data)) return;
            to = classes.resolve("META-INF/" + base + "_" + i + ".kotlin_module");
        }
        Files.write(to, data);
    }

    // --- aapt 1 normalization ---
    static Set<String> frameworkPublicAttrs() throws Exception {
        // stderr is merged into stdout so a single reader drains all output, and aapt cannot block
        // on a full pipe.
        Process p = new ProcessBuilder(prop("aapt"), "dump", "resources", prop("framework.res")).redirectErrorStream(true).start();
        Set<String> attrs = new HashSet<>();
        // Only android:attr spec lines with exactly this flags value are collected.
        Pattern spec = Pattern.compile("spec resource 0x\\w+ android:attr/(\\w+): flags=0x40000000");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) attrs.add(m.group(1));
            }
        }
        // waitFor is called only after the output is read to the end, and a non-zero exit fails
        // the build.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt dump failed");
        return attrs;
    }

    static void normalize(Path res, Set<String> publicAttrs) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).collect(Collectors.toList()); }
        for (Path d : dirs) {
            Matcher m = VERSIONED.matcher(d.getFileName().toString());
            // Drops folders for API levels above 29, e.g. values-v31 and layout-v30, while
            // values-v29 stays.
            if (m.matches() && Integer.parseInt(m.group(1)) > 29) deleteTree(d);
        }
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        // Macros are gathered from every XML file of this res folder before any rewriting, so a
        // file can use a macro defined in another. A later definition of the same name replaces an
        // earlier one.
        for (Path f : xmls) {
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).strip());
        }
        for (Path f : xmls) {
            String text = Files.readString(f);
            String orig = text;
            // Any folder whose name starts with "values" counts, including qualified ones like
            // values-night.
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (!macros.isEmpty()) {
                // Macro definitions are removed, and each use is replaced only when it is directly
                // followed by '<' (element text) or '"' (attribute value).
                text = MACRO.matcher(text).replaceAll("");
                // Up to five passes, so macros that refer to other macros resolve up to that
                // depth; anything left after that stays as written.
                for (int i = 0; i < 5 && text.contains("@macro/"); i++) {
                    for (Map.Entry<String, String> e : macros.entrySet()) text = text.replace("@macro/" + e.getKey() + "<", Matcher.quoteReplacement(e.getValue()) + "<").replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
                }
            }
            if (values) {
                // Both <id> shorthand forms become <item type="id"> declarations.
                text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // Drops the format from declarations of android: attrs, with the attributes in
                // either order.
                text = text.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>");
                text = text.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"\\s*/>", "<attr name=\"$1\"/>");
                // E.g. <dimen name="w">50%</dimen> becomes <item name="w" type="dimen"
                // format="fraction">50%</item>.
                text = FRACTION_DIMEN.matcher(text).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                Set<String> local = new TreeSet<>();
                Matcher am = ANDROID_ATTR.matcher(text);
                StringBuilder sb = new StringBuilder();
                // android: attrs found in the public set are kept unchanged. Any other, say
                // android:foo, is renamed to android_foo and noted in local so that a definition
                // can be added for it.
                while (am.find()) {
                    String x = am.group(1);
                    if (publicAttrs.contains(x)) { am.appendReplacement(sb, Matcher.quoteReplacement(am.group())); continue; }
                    local.add(x);
                    am.appendReplacement(sb, "<attr name=\"android_" + x + "\"/>");
                }
                am.appendTail(sb);
                text = sb.toString();
                Matcher im = ANDROID_ITEM.matcher(text);
                sb = new StringBuilder();
                while (im.find()) im.appendReplacement(sb, publicAttrs.contains(im.group(1)) ? Matcher.quoteReplacement(im.group()) : "");
                im.appendTail(sb);
                text = sb.toString();
                if (!local.isEmpty()) {
                    StringBuilder defs = new StringBuilder();
                    for (String x : local) defs.append("<attr name=\"android_").append(x).append("\" format=\"reference|color|dimension|float|integer|string|boolean|enum|flags|fraction\"/>");
                    // The definitions, sorted by the TreeSet, are inserted right after the first
                    // <resources> tag. A file with no such tag is left without them.
                    text = text.replaceFirst("(<resources[^>]*>)", "$1" + Matcher.quoteReplacement(defs.toString()));
                }
            } else {
                // In layouts and other non-values files, every @id/ reference becomes @+id/, so
                // aapt creates the id even when no values file declares it.
                text = text.replace("=\"@id/", "=\"@+id/");
            }
            if (!text.equals(orig)) Files.writeString(f, text);
        }
    }

    // --- aapt ---
    static void runAapt(List<Path> resDirs) throws Exception {
        Path rGen = Paths.get(prop("r.gen"));
        // The R output folder is cleared so R classes from an earlier run do not remain.
        deleteTree(rGen);
        Files.createDirectories(rGen);
        // -f overwrites existing output, -m puts R.java under package folders in -J,
        // --auto-add-overlay lets later -S folders add new resources, and --no-crunch skips PNG
        // crunching.
        List<String> cmd = new ArrayList<>(List.of(prop("aapt"), "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
                "-M", prop("manifest")));
        Path appRes = Paths.get(prop("app.res"));
        // The app's res folder goes first, so its resources take precedence over the library
        // folders after it, which follow in sorted AAR order.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = Paths.get(prop("app.assets"));
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.addAll(List.of("-I", prop("framework.res"), "-J", rGen.toString(), "-F", prop("apk")));
        String extra = System.getProperty("aapt.extra.args", "").strip();
        // Extra arguments are split on whitespace, so a single argument cannot contain spaces.
        if (!extra.isEmpty()) cmd.addAll(Arrays.asList(extra.split("\\s+")));
        if (VERBOSE) System.out.println(String.join(" ", cmd));
        // inheritIO sends aapt's output straight to the build log.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    // --- library R classes ---
    static void writeLibraryRs(List<Path> aars) throws IOException {
        String appPkg = prop("app.package");
        Path rGen = Paths.get(prop("r.gen"));
        Path appR = rGen.resolve(appPkg.replace('.', '/')).resolve("R.java");
        Map<String, Set<String>> have = new HashMap<>();
        String type = null;
        Pattern cls = Pattern.compile("public static final class (\\w+)");
        Pattern field = Pattern.compile("public static final int(\\[\\])?\\s+(\\w+)\\s*=");
        // Each class line sets the current R type, and field names after it are recorded under
        // that type. Fields seen before any class line are ignored.
        for (String line : Files.readAllLines(appR)) {
            Matcher c = cls.matcher(line);
            if (c.find()) { type = c.group(1); continue; }
            Matcher f = field.matcher(line);
            if (f.find() && type != null) have.computeIfAbsent(type, k -> new HashSet<>()).add(f.group(2));
        }
        Map<String, Map<String, TreeMap<String, String>>> byPkg = new TreeMap<>();
        for (Path aar : aars) {
            Path rtxt = aar.resolve("R.txt");
            // AARs with no R.txt, or an empty one, get no R class.
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            String pkg = manifestPackage(aar.resolve("AndroidManifest.xml"));
            // AARs without a package, or with the app's own package, are skipped, since aapt
            // already wrote that R.
            if (pkg == null || pkg.equals(appPkg)) continue;
            // AARs that share a package are merged into one R. A name repeated in a later AAR
            // overwrites the earlier entry.
            Map<String, TreeMap<String, String>> types = byPkg.computeIfAbsent(pkg, k -> new TreeMap<>());
            for (String line : Files.readAllLines(rtxt)) {
                // A line such as "int[] styleable Foo { 0x1, 0x2 }" splits into four parts and
                // gives n = 2, stored as "[2]". A plain "int id foo 0x7f0b0001" is stored as "".
                String[] parts = line.split("\\s+", 4);
                if (parts.length < 3) continue;
                boolean array = parts[0].equals("int[]");
                int n = array && parts.length > 3 ? parts[3].replaceAll("[{}\\s]", "").split(",").length : 0;
                types.computeIfAbsent(parts[1], k -> new TreeMap<>()).put(parts[2], array ? "[" + n + "]" : "");
            }
        }
        int missing = 0;
        for (Map.Entry<String, Map<String, TreeMap<String, String>>> e : byPkg.entrySet()) {
            StringBuilder sb = new StringBuilder("package ").append(e.getKey()).append(";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeMap<String, String>> t : e.getValue().entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                Set<String> known = have.getOrDefault(t.getKey(), Set.of());
                for (Map.Entry<String, String> f : t.getValue().entrySet()) {
                    boolean array = f.getValue().startsWith("[");
                    String value;
                    // Symbols known to the app R point at that field, so library code sees the ids
                    // aapt assigned. The rest get 0 or an empty array of the R.txt length and are
                    // counted as missing.
                    if (known.contains(f.getKey())) value = appPkg + ".R." + t.getKey() + "." + f.getKey();
                    else { value = array ? "new int" + f.getValue() : "0"; missing++; }
                    sb.append("    public static final int").append(array ? "[] " : " ").append(f.getKey()).append(" = ").append(value).append(";\n");
                }
                sb.append("  }\n");
            }
            sb.append("}\n");
            // Library R files go under r.gen next to the app R, so they are compiled with it.
            Path out = rGen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
        if (missing > 0) System.out.println("WARNING: " + missing + " library R symbols have no resource after aapt 1; written as 0");
        System.out.println("AndroidPrep: R for " + byPkg.size() + " library packages");
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // The first package="..." in the raw text is used, without XML parsing. A missing manifest
        // or no match gives null.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }
}
