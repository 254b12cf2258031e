// Writes the compile-time android.view.View as the SDK's android.jar shows it to apps: without the
// framework's own protected field mContext (hidden from the SDK), which Kotlin would otherwise
// take for the mContext properties of the app's views. build/android.sh runs it before compiling
// (arguments: android-all jar, output class directory), with View's nested classes beside it so that
// they are found with it; pom.xml deletes them all after compiling, so the tests run on the real ones.
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipFile;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;

public class SdkView {
    public static void main(String[] args) throws Exception {
        try (ZipFile jar = new ZipFile(args[0])) {
            ClassReader reader = new ClassReader(jar.getInputStream(jar.getEntry("android/view/View.class")));
            // Flags 0 recompute nothing, which is enough because only a field's access flags
            // change and no frame or stack size depends on them.
            ClassWriter writer = new ClassWriter(0);
            reader.accept(new ClassVisitor(Opcodes.ASM8, writer) {
                @Override
                public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
                    if (name.equals("mContext")) {
                        // Only mContext is touched. Once it is private, Kotlin no longer sees it
                        // from subclasses, so the app's views can declare their own mContext
                        // properties. Its other flags are kept.
                        access = access & ~(Opcodes.ACC_PROTECTED | Opcodes.ACC_PUBLIC) | Opcodes.ACC_PRIVATE;
                    }
                    return super.visitField(access, name, descriptor, signature, value);
                }
            }, 0);
            Path out = Path.of(args[1], "android/view/View.class");
            Files.createDirectories(out.getParent());
            Files.write(out, writer.toByteArray());
            // View's nested classes are copied unchanged. They sit in the directory already
            // created for View, so no further directories are needed.
            for (var entry : java.util.Collections.list(jar.entries())) {
                if (entry.getName().startsWith("android/view/View$")) {
                    Files.write(Path.of(args[1], entry.getName()), jar.getInputStream(entry).readAllBytes());
                }
            }
        }
    }
}
