/*
 * Prepares ad-library and app resources so Robolectric tests can run without Gradle or an Android
 * SDK. main drives the flow: it finds the AARs, unpacks their classes and fixed-up res/ once, then
 * reruns aapt on every call. The unpacking step is guarded by a marker file in the class
 * directory. After aapt, swapTypes rewrites the packaged resources and the generated R.java files
 * in place, so both agree on the exchanged type ids. The last step writes the properties file that
 * points Robolectric at the manifest and the resource package. All helpers are static and share no
 * state beyond the files they read and write.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step (run by exec-maven-plugin, JDK only plus jetifier): Maven puts no AAR on a class path and
 * there is no Android SDK here, so this
 * 1. jetifies the AARs that still reference android.arch / android.support classes,
 * 2. unpacks every AAR's classes.jar and libs/*.jar into the project's class directory,
 * 3. copies every AAR's res/ with the fix-ups Debian's aapt v1 needs,
 * 4. runs aapt over the app's res/ (first) and the AARs' res/, generating R for the manifest package and every
 *    package listed or found in an AAR, and packaging the resources Robolectric loads,
 * 5. exchanges the resource types 0x01 and 0x03 (res/values/public.xml says why) in the resource table, the
 *    compiled XML and every R.java,
 * 6. writes com/android/tools/test_config.properties, through which Robolectric finds them.
 *
 * Arguments: aarDir outDir classesDir manifest appRes assets extraPackages
 */
public class AarTool {

    public static void main(String[] args) throws Exception {
        Path aarDir = Path.of(args[0]);
        Path out = Path.of(args[1]);
        Path classes = Path.of(args[2]);
        Path manifest = Path.of(args[3]).toAbsolutePath();
        Path appRes = Path.of(args[4]);
        Path assets = Path.of(args[5]);
        String appPackages = args[6];

        List<Path> aars = new ArrayList<>();
        try (Stream<Path> s = Files.list(aarDir)) {
            // Sorting fixes the order of the -S arguments passed to aapt, and the order in which
            // later jars overwrite same-named class files.
            s.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(aars::add);
        }
        // When the marker exists, nothing is unpacked again. The loop below still rebuilds resDirs
        // and packages from the res/ and package.txt left by the earlier run.
        Path marker = classes.resolve(".aars-unpacked");
        Path resRoot = out.resolve("res");
        Set<String> packages = new TreeSet<>();
        List<Path> resDirs = new ArrayList<>();
        boolean unpack = !Files.exists(marker);
        // Clearing res/ first keeps resources of an AAR removed since the last run out of the aapt
        // inputs.
        if (unpack) {
            deleteTree(resRoot);
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path aarRes = resRoot.resolve(name);
            if (unpack) {
                Path source = needsJetifier(aar) ? jetify(aar, out.resolve("jetified")) : aar;
                unpackAar(source, classes, aarRes);
            }
            Path pkgFile = aarRes.resolve("package.txt");
            // Only AARs that carry resources add a -S directory and an extra R package. Class-only
            // AARs need neither.
            if (Files.exists(aarRes.resolve("res"))) {
                resDirs.add(aarRes.resolve("res"));
                packages.add(Files.readString(pkgFile).trim());
            }
        }
        if (unpack) {
            // This must run after every unpackAar, because it counts the id items that fixValues
            // made from top-level id elements.
            fixIdsUsedBeforeDeclared(resDirs);
            Files.writeString(marker, "done\n");
        }

        Path gen = out.resolve("gen");
        Path apk = out.resolve("resources.ap_");
        // gen is emptied so that R.java files left from a previous package list are not swapped a
        // second time.
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-J", gen.toString(), "-M", manifest.toString(), "-S", appRes.toString()));
        for (Path r : resDirs) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        Set<String> extra = new LinkedHashSet<>(packages);
        // The LinkedHashSet drops packages named both in an AAR and in the colon-separated
        // argument, and keeps the AAR packages first.
        Collections.addAll(extra, appPackages.split(":"));
        cmd.addAll(List.of("-I", "/usr/share/android-framework-res/framework-res.apk",
                "--extra-packages", String.join(":", extra), "-F", apk.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        // The swap runs only after aapt succeeds, and it changes the resource package and the
        // R.java files together so their ids stay consistent.
        swapTypes(apk, gen);

        Path config = out.resolve("test-config/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=" + manifestPackage(Files.readString(manifest)) + "\n");
    }

    /** A class of the AAR's jars references an android.arch or android.support class that the AAR does not hold. */
    static boolean needsJetifier(Path aar) throws IOException {
        // own holds every class name inside the AAR's jars and referenced holds every old-style
        // name seen in their bytes. The AAR needs jetifying only if some referenced name is not in
        // own.
        Set<String> own = new TreeSet<>();
        Set<String> referenced = new TreeSet<>();
        Pattern old = Pattern.compile("android/(?:arch|support)/[A-Za-z0-9_/$]+");
        eachEntry(Files.readAllBytes(aar), (entry, bytes) -> {
            if (entry.endsWith(".jar")) {
                eachEntry(bytes, (inner, classBytes) -> {
                    if (inner.endsWith(".class")) {
                        own.add(inner.substring(0, inner.length() - ".class".length()));
                        // ISO-8859-1 maps each byte to one char, so the regex can scan raw class
                        // bytes, where class names appear as plain text in the constant pool.
                        Matcher m = old.matcher(new String(classBytes, StandardCharsets.ISO_8859_1));
                        while (m.find()) {
                            referenced.add(m.group());
                        }
                    }
                });
            }
        });
        referenced.removeAll(own);
        return !referenced.isEmpty();
    }

    static Path jetify(Path aar, Path dir) throws IOException {
        Files.createDirectories(dir);
        Path target = dir.resolve(aar.getFileName());
        // The loaded default config supplies the jetifier's support-to-androidx mappings. The
        // converted AAR keeps its file name under dir.
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        processor.transform2(Set.of(new FileMapping(aar.toFile(), target.toFile())), true, false);
        return target;
    }

    static void unpackAar(Path aar, Path classes, Path aarRes) throws IOException {
        Files.createDirectories(aarRes);
        eachEntry(Files.readAllBytes(aar), (entry, bytes) -> {
            if (entry.equals("classes.jar") || (entry.startsWith("libs/") && entry.endsWith(".jar"))) {
                eachEntry(bytes, (inner, classBytes) -> {
                    // Directory entries are skipped. Everything under META-INF/ is dropped except
                    // .kotlin_module files, so manifests from different jars never collide.
                    if (!inner.endsWith("/") && (!inner.startsWith("META-INF/") || inner.endsWith(".kotlin_module"))) {
                        write(classes.resolve(inner), classBytes);
                    }
                });
            } else if (entry.startsWith("res/") && !entry.endsWith("/")) {
                byte[] content = bytes;
                // Only XML under res/values* gets the aapt fix-ups; layouts, drawables and other
                // files are copied byte for byte.
                if (entry.startsWith("res/values") && entry.endsWith(".xml")) {
                    content = fixValues(new String(bytes, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                }
                write(aarRes.resolve(entry), content);
            } else if (entry.equals("AndroidManifest.xml")) {
                // The manifest itself is not kept. Only its package name is stored, later read as
                // an extra R package.
                write(aarRes.resolve("package.txt"),
                        manifestPackage(new String(bytes, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    static String manifestPackage(String manifest) {
        // This is a plain regex on the first package attribute, so the same call serves both the
        // text manifest and the AARs' manifests.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        if (!m.find()) {
            throw new IllegalStateException("no package in manifest");
        }
        return m.group(1);
    }

    /**
     * aapt v1 fix-ups: top-level id elements become items; android: attrs lose their format; an attr listed twice in
     * one styleable is kept once.
     */
    static String fixValues(String xml) {
        // Example: <id name="foo"/> becomes <item type="id" name="foo"/>. An id element with other
        // attributes or a body is left as is.
        xml = xml.replaceAll("<id\\s+name=(\"[^\"]*\")\\s*/>", "<item type=\"id\" name=$1/>");
        // This handles format before name, and the next line handles name before format. Only
        // android: attrs lose their format; the app's own attrs keep theirs.
        xml = xml.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
        xml = xml.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
        Matcher styleable = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (styleable.find()) {
            String block = styleable.group();
            Set<String> seen = new TreeSet<>();
            // The match takes the whitespace before each attr, so a dropped duplicate leaves no
            // blank line. It covers both self-closing attrs and attrs with child elements.
            Matcher attr = Pattern.compile("(?s)\\s*<attr\\s+name=\"([^\"]+)\"(?:[^>]*/>|[^>]*>.*?</attr>)").matcher(block);
            StringBuilder kept = new StringBuilder();
            while (attr.find()) {
                // seen.add is false on the second and later copies of a name, which are replaced
                // by nothing. quoteReplacement keeps $ and backslash in the kept text literal.
                attr.appendReplacement(kept, seen.add(attr.group(1)) ? Matcher.quoteReplacement(attr.group()) : "");
            }
            attr.appendTail(kept);
            // Text outside every styleable block is carried over unchanged by appendReplacement
            // and appendTail.
            styleable.appendReplacement(sb, Matcher.quoteReplacement(kept.toString()));
        }
        styleable.appendTail(sb);
        return sb.toString();
    }

    /** aapt v1 wants "@+id/x" before "@id/x": every id referenced without "+" gets an id item in values. */
    static void fixIdsUsedBeforeDeclared(List<Path> resDirs) throws IOException {
        for (Path res : resDirs) {
            // Ids are matched per res directory, so an id declared in one AAR does not count for
            // another.
            Set<String> used = new TreeSet<>();
            Set<String> declared = new TreeSet<>();
            try (Stream<Path> files = Files.walk(res)) {
                for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    // ISO-8859-1 reads any byte sequence without a decoding error, including
                    // binary files under res/.
                    String text = Files.readString(f, StandardCharsets.ISO_8859_1);
                    // This pattern does not match @+id/x or @android:id/x, because neither
                    // contains the text "@id/".
                    Matcher m = Pattern.compile("@id/([A-Za-z0-9_]+)").matcher(text);
                    while (m.find()) {
                        used.add(m.group(1));
                    }
                    // Either attribute order is accepted, so both type-then-name and
                    // name-then-type id items count as declared.
                    Matcher item = Pattern.compile("<item[^>]*type=\"id\"[^>]*name=\"([^\"]+)\"|<item[^>]*name=\"([^\"]+)\"[^>]*type=\"id\"").matcher(text);
                    while (item.find()) {
                        declared.add(item.group(1) != null ? item.group(1) : item.group(2));
                    }
                }
            }
            used.removeAll(declared);
            if (!used.isEmpty()) {
                StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
                used.forEach(id -> sb.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n"));
                // One file per res directory lists every id that was referenced but not declared.
                // When nothing is missing, no file is written.
                write(res.resolve("values/aapt_used_ids.xml"), sb.append("</resources>\n").toString().getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    static final int SWAP_A = 0x01;
    static final int SWAP_B = 0x03;

    /**
     * Only ids with top byte 0x7f and type byte 1 or 3 change. Example: 0x7f010005 becomes
     * 0x7f030005; an id with another type or top byte comes back unchanged.
     */
    static int swapId(int id) {
        int type = (id >>> 16) & 0xff;
        if ((id >>> 24) == 0x7f && (type == SWAP_A || type == SWAP_B)) {
            return (id & 0xff00ffff) | ((type == SWAP_A ? SWAP_B : SWAP_A) << 16);
        }
        return id;
    }

    static void swapTypes(Path apk, Path gen) throws IOException {
        // The rewritten archive goes to a sibling file and replaces the original only after the
        // whole zip is closed.
        Path swapped = apk.resolveSibling("swapped.ap_");
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(Files.newOutputStream(swapped))) {
            eachEntry(Files.readAllBytes(apk), (name, bytes) -> {
                java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(bytes).order(java.nio.ByteOrder.LITTLE_ENDIAN);
                if (name.equals("resources.arsc")) {
                    swapInTable(b);
                } else if (name.endsWith(".xml") && bytes.length > 8 && b.getShort(0) == 0x0003) {
                    swapInXml(b);
                }
                ZipEntry entry = new ZipEntry(name);
                // ZipOutputStream needs the size and CRC of a STORED entry set before its data is
                // written, or it throws.
                entry.setMethod(ZipEntry.STORED);
                entry.setSize(bytes.length);
                java.util.zip.CRC32 crc = new java.util.zip.CRC32();
                crc.update(bytes);
                entry.setCrc(crc.getValue());
                zip.putNextEntry(entry);
                zip.write(bytes);
                zip.closeEntry();
            });
        }
        Files.move(swapped, apk, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // This matches only R.java literals written as 0x7f01xxxx or 0x7f03xxxx. Example:
        // 0x7f03002a becomes 0x7f01002a, matching what swapId does to the binary ids.
        Pattern id = Pattern.compile("0x7f0([13])([0-9a-f]{4})");
        try (Stream<Path> files = Files.walk(gen)) {
            for (Path r : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".java"))::iterator) {
                Matcher m = id.matcher(Files.readString(r));
                Files.writeString(r, m.replaceAll(x -> "0x7f0" + (x.group(1).equals("1") ? "3" : "1") + x.group(2)));
            }
        }
    }

    /** A Res_value at the given offset: references and attribute references carry resource ids. */
    static void swapValue(java.nio.ByteBuffer b, int at) {
        // The type byte sits at offset 3 of the value, after a 16-bit size and a reserved byte;
        // the 32-bit data follows at offset 4.
        int dataType = b.get(at + 3);
        if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08) {
            b.putInt(at + 4, swapId(b.getInt(at + 4)));
        }
    }

    static void swapInTable(java.nio.ByteBuffer b) {
        // The first chunk starts right after the table header, whose size is the 16-bit value at
        // offset 2.
        int pkg = b.getShort(2);
        while (pkg < b.limit()) {
            int chunkType = b.getShort(pkg), size = b.getInt(pkg + 4);
            if (chunkType == 0x0200) {
                swapInPackage(b, pkg, size);
            }
            pkg += size;
        }
    }

    static void swapInPackage(java.nio.ByteBuffer b, int pkg, int pkgSize) {
        // The offset of the type-string pool lies after the 8-byte chunk header, the 4-byte
        // package id and the 256-byte name field. It is counted from the package start.
        int typeStrings = pkg + b.getInt(pkg + 8 + 4 + 256);
        int offsets = typeStrings + b.getShort(typeStrings + 2);
        // Type ids start at 1, so the string offsets for types 1 and 3 sit at indices 0 and 2.
        // Swapping them exchanges the type names.
        int first = b.getInt(offsets + 4 * (SWAP_A - 1));
        b.putInt(offsets + 4 * (SWAP_A - 1), b.getInt(offsets + 4 * (SWAP_B - 1)));
        b.putInt(offsets + 4 * (SWAP_B - 1), first);
        int at = pkg + b.getShort(pkg + 2);
        while (at < pkg + pkgSize) {
            int chunkType = b.getShort(at), headerSize = b.getShort(at + 2), size = b.getInt(at + 4);
            // Both kinds of type chunk carry their type id in the byte at offset 8. It is
            // exchanged in both so they match the swapped names.
            if (chunkType == 0x0201 || chunkType == 0x0202) {
                int type = b.get(at + 8);
                if (type == SWAP_A || type == SWAP_B) {
                    b.put(at + 8, (byte) (type == SWAP_A ? SWAP_B : SWAP_A));
                }
            }
            if (chunkType == 0x0201) {
                int count = b.getInt(at + 12), entries = at + b.getInt(at + 16);
                for (int i = 0; i < count; i++) {
                    // The offset array follows the chunk header. An offset of -1 means the entry
                    // is absent in this configuration.
                    int offset = b.getInt(at + headerSize + 4 * i);
                    if (offset == -1) {
                        continue;
                    }
                    int entry = entries + offset;
                    int entrySize = b.getShort(entry);
                    // When flag bit 1 is set, the entry is a map. It holds a parent id at +8 and a
                    // count at +12, followed by 12-byte pairs of a name id and a value.
                    if ((b.getShort(entry + 2) & 0x0001) != 0) {
                        b.putInt(entry + 8, swapId(b.getInt(entry + 8)));
                        int maps = b.getInt(entry + 12);
                        for (int m = 0, map = entry + entrySize; m < maps; m++, map += 12) {
                            b.putInt(map, swapId(b.getInt(map)));
                            swapValue(b, map + 4);
                        }
                    } else {
                        swapValue(b, entry + entrySize);
                    }
                }
            }
            at += size;
        }
    }

    static void swapInXml(java.nio.ByteBuffer b) {
        // Chunks are walked from the end of the file header. Each chunk's size moves the cursor to
        // the next one.
        int at = b.getShort(2);
        while (at < b.limit()) {
            int chunkType = b.getShort(at), headerSize = b.getShort(at + 2), size = b.getInt(at + 4);
            if (chunkType == 0x0180) {
                // This chunk's body is read as a plain array of 4-byte ids, each swapped in place.
                for (int i = at + headerSize; i < at + size; i += 4) {
                    b.putInt(i, swapId(b.getInt(i)));
                }
            } else if (chunkType == 0x0102) {
                int ext = at + headerSize;
                int start = b.getShort(ext + 8), attrSize = b.getShort(ext + 10), count = b.getShort(ext + 12);
                for (int i = 0; i < count; i++) {
                    // Each attribute holds its typed value 12 bytes in, after three 4-byte string
                    // references.
                    swapValue(b, ext + start + i * attrSize + 12);
                }
            } else if (chunkType == 0x0104) {
                swapValue(b, at + headerSize + 4);
            }
            at += size;
        }
    }

    interface EntryVisitor {
        void visit(String name, byte[] bytes) throws IOException;
    }

    static void eachEntry(byte[] zip, EntryVisitor visitor) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new java.io.ByteArrayInputStream(zip))) {
            ZipEntry e;
            // Each entry is read fully into memory before the visitor runs, so a visitor can
            // unpack a nested jar from its bytes.
            while ((e = in.getNextEntry()) != null) {
                visitor.visit(e.getName(), readAll(in));
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        in.transferTo(buffer);
        return buffer.toByteArray();
    }

    static void write(Path file, byte[] bytes) throws IOException {
        // Parent directories are created on demand, and an existing file is overwritten.
        Files.createDirectories(file.getParent());
        Files.write(file, bytes);
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> s = Files.walk(dir)) {
            // In reverse order a child path sorts before its parent, so each directory is already
            // empty when it is deleted.
            for (Path p : (Iterable<Path>) s.sorted(Collections.reverseOrder())::iterator) {
                Files.delete(p);
            }
        }
    }
}
