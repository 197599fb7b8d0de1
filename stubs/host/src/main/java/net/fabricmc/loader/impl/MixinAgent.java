// Stand-in of Fabric Loader's mixin support: a java agent that applies the mods' @Accessor / @Invoker mixin
// interfaces to their target classes at class-load time, using ASM. Everything it applies comes from the
// fabric.mod.json files, mixin configs and mixin class bytes found on the class path.
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

public final class MixinAgent {
    private static final String MIXIN = "Lorg/spongepowered/asm/mixin/Mixin;";
    private static final String ACCESSOR = "Lorg/spongepowered/asm/mixin/gen/Accessor;";
    private static final String INVOKER = "Lorg/spongepowered/asm/mixin/gen/Invoker;";

    private static volatile boolean active;

    /** One abstract @Accessor / @Invoker method of a mixin interface. */
    private record Member(boolean invoker, String method, String desc, String target) {
    }

    /** A mixin interface (internal name) and its members. */
    private record MixinInterface(String name, List<Member> members) {
    }

    /** A field declared by a target class. */
    private record Field(String desc, boolean isStatic) {
    }

    private MixinAgent() {
    }

    public static boolean isActive() {
        return active;
    }

    public static void premain(String args, Instrumentation inst) throws IOException {
        ClassLoader loader = ClassLoader.getSystemClassLoader();
        Map<String, List<MixinInterface>> byTarget = new HashMap<>();
        for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
            JsonArray configs = readJson(url).getAsJsonArray("mixins");
            if (configs == null) {
                continue;
            }
            for (JsonElement config : configs) {
                String name = config.isJsonObject() ? config.getAsJsonObject().get("config").getAsString() : config.getAsString();
                readConfig(loader, name, byTarget);
            }
        }
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader classLoader, String className, Class<?> redefined,
                                    ProtectionDomain domain, byte[] bytes) {
                List<MixinInterface> mixins = byTarget.get(className);
                if (mixins == null) {
                    return null;
                }
                try {
                    return apply(bytes, mixins);
                } catch (Throwable t) {
                    System.err.println("[MixinAgent] Could not apply mixins to " + className);
                    t.printStackTrace();
                    return null;
                }
            }
        });
        active = true;
    }

    private static void readConfig(ClassLoader loader, String configName, Map<String, List<MixinInterface>> byTarget)
            throws IOException {
        JsonObject config = readJson(resource(loader, configName));
        String pkg = config.get("package").getAsString();
        // All three sections apply on every run, whereas Mixin applies client mixins only on a
        // client and server mixins only on a dedicated server. The config's refmap is ignored, so
        // target and member names are used unmapped, and its plugin is never consulted.
        for (String section : new String[] {"mixins", "client", "server"}) {
            JsonArray names = config.getAsJsonArray(section);
            if (names == null) {
                continue;
            }
            for (JsonElement name : names) {
                readMixin(loader, (pkg + "." + name.getAsString()).replace('.', '/'), byTarget);
            }
        }
    }

    private static void readMixin(ClassLoader loader, String className, Map<String, List<MixinInterface>> byTarget)
            throws IOException {
        byte[] bytes;
        try (InputStream in = resource(loader, className + ".class").openStream()) {
            bytes = in.readAllBytes();
        }
        List<String> targets = new ArrayList<>();
        List<Member> members = new ArrayList<>();
        new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
                if (!desc.equals(MIXIN)) {
                    return null;
                }
                // value = {Target.class, ...} gives Types; targets = {"a.b.Target", ...} gives Strings.
                return new AnnotationVisitor(Opcodes.ASM9) {
                    @Override
                    public void visit(String name, Object value) {
                        if (value instanceof Type type) {
                            targets.add(type.getInternalName());
                        } else if (value instanceof String target) {
                            targets.add(target.replace('.', '/'));
                        }
                    }

                    @Override
                    public AnnotationVisitor visitArray(String name) {
                        return this;
                    }
                };
            }

            @Override
            public MethodVisitor visitMethod(int access, String method, String desc, String signature, String[] exceptions) {
                // Only abstract methods are read, so static interface accessors or invokers, which
                // Mixin supports, and concrete injector or overwrite methods are never applied.
                if ((access & Opcodes.ACC_ABSTRACT) == 0) {
                    return null;
                }
                return new MethodVisitor(Opcodes.ASM9) {
                    @Override
                    public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
                        boolean invoker = annotation.equals(INVOKER);
                        if (!invoker && !annotation.equals(ACCESSOR)) {
                            return null;
                        }
                        String[] value = {null};
                        return new AnnotationVisitor(Opcodes.ASM9) {
                            @Override
                            public void visit(String name, Object v) {
                                if (name.equals("value")) {
                                    value[0] = (String) v;
                                }
                            }

                            @Override
                            public void visitEnd() {
                                String name = value[0] != null && !value[0].isEmpty() ? value[0] : inferName(method, invoker);
                                members.add(new Member(invoker, method, desc, name));
                            }
                        };
                    }
                };
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        if (targets.isEmpty()) {
            throw new IllegalStateException("No @Mixin target in " + className);
        }
        for (String target : targets) {
            byTarget.computeIfAbsent(target, t -> new ArrayList<>()).add(new MixinInterface(className, members));
        }
    }

    /** getX / isX / setX → x (accessors), callX / invokeX → x (invokers); an all-caps X stays as it is. */
    private static String inferName(String method, boolean invoker) {
        // Mixin also treats invokers named with new or create as constructor calls, but here such
        // names match no prefix and are used unchanged as the target method name.
        String[] prefixes = invoker ? new String[] {"call", "invoke"} : new String[] {"get", "is", "set"};
        for (String prefix : prefixes) {
            if (method.length() > prefix.length() && method.startsWith(prefix)
                    && Character.isUpperCase(method.charAt(prefix.length()))) {
                String rest = method.substring(prefix.length());
                return rest.equals(rest.toUpperCase()) ? rest : Character.toLowerCase(rest.charAt(0)) + rest.substring(1);
            }
        }
        return method;
    }


    private static byte[] apply(byte[] bytes, List<MixinInterface> mixins) {
        ClassReader reader = new ClassReader(bytes);
        ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS);
        Map<String, Field> fields = new HashMap<>();
        Map<String, Integer> methods = new HashMap<>(); // name + desc → access
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            private String owner;

            @Override
            public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                owner = name;
                List<String> all = new ArrayList<>(Arrays.asList(interfaces == null ? new String[0] : interfaces));
                for (MixinInterface mixin : mixins) {
                    if (!all.contains(mixin.name())) {
                        all.add(mixin.name());
                    }
                }
                super.visit(version, access, name, signature, superName, all.toArray(new String[0]));
            }

            @Override
            public FieldVisitor visitField(int access, String name, String desc, String signature, Object value) {
                fields.put(name, new Field(desc, (access & Opcodes.ACC_STATIC) != 0));
                return super.visitField(access, name, desc, signature, value);
            }

            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
                methods.put(name + desc, access);
                return super.visitMethod(access, name, desc, signature, exceptions);
            }

            @Override
            public void visitEnd() {
                for (MixinInterface mixin : mixins) {
                    for (Member member : mixin.members()) {
                        MethodVisitor mv = super.visitMethod(Opcodes.ACC_PUBLIC, member.method(), member.desc(), null, null);
                        mv.visitCode();
                        if (member.invoker()) {
                            writeInvoker(mv, member);
                        } else {
                            writeAccessor(mv, member);
                        }
                        mv.visitMaxs(0, 0);
                        mv.visitEnd();
                    }
                }
                super.visitEnd();
            }

            private void writeAccessor(MethodVisitor mv, Member member) {
                Type[] args = Type.getArgumentTypes(member.desc());
                Type returns = Type.getReturnType(member.desc());
                boolean getter = args.length == 0 && returns.getSort() != Type.VOID;
                if (!getter && !(args.length == 1 && returns.getSort() == Type.VOID)) {
                    throw new IllegalStateException("@Accessor is neither a getter nor a setter: " + member.method() + member.desc());
                }
                // A field not declared by the target itself is taken as an instance field of the accessor's type.
                Field field = fields.get(member.target());
                // Mixin would reject an accessor whose field the target does not declare.
                String fieldDesc = field != null ? field.desc() : (getter ? returns : args[0]).getDescriptor();
                boolean isStatic = field != null && field.isStatic();
                if (!isStatic) {
                    mv.visitVarInsn(Opcodes.ALOAD, 0);
                }
                if (getter) {
                    mv.visitFieldInsn(isStatic ? Opcodes.GETSTATIC : Opcodes.GETFIELD, owner, member.target(), fieldDesc);
                    mv.visitInsn(returns.getOpcode(Opcodes.IRETURN));
                } else {
                    mv.visitVarInsn(args[0].getOpcode(Opcodes.ILOAD), 1);
                    mv.visitFieldInsn(isStatic ? Opcodes.PUTSTATIC : Opcodes.PUTFIELD, owner, member.target(), fieldDesc);
                    mv.visitInsn(Opcodes.RETURN);
                }
            }

            private void writeInvoker(MethodVisitor mv, Member member) {
                // A target method that the class does not declare still gets an INVOKEVIRTUAL,
                // whereas Mixin rejects an invoker it cannot match.
                Integer access = methods.get(member.target() + member.desc());
                boolean isStatic = access != null && (access & Opcodes.ACC_STATIC) != 0;
                boolean isPrivate = access != null && (access & Opcodes.ACC_PRIVATE) != 0;
                if (!isStatic) {
                    mv.visitVarInsn(Opcodes.ALOAD, 0);
                }
                int slot = 1;
                for (Type arg : Type.getArgumentTypes(member.desc())) {
                    mv.visitVarInsn(arg.getOpcode(Opcodes.ILOAD), slot);
                    slot += arg.getSize();
                }
                int opcode = isStatic ? Opcodes.INVOKESTATIC : isPrivate ? Opcodes.INVOKESPECIAL : Opcodes.INVOKEVIRTUAL;
                mv.visitMethodInsn(opcode, owner, member.target(), member.desc(), false);
                mv.visitInsn(Type.getReturnType(member.desc()).getOpcode(Opcodes.IRETURN));
            }
        }, 0);
        return writer.toByteArray();
    }

    private static URL resource(ClassLoader loader, String name) {
        URL url = loader.getResource(name);
        if (url == null) {
            throw new IllegalStateException("[MixinAgent] Resource not found on the class path: " + name);
        }
        return url;
    }

    private static JsonObject readJson(URL url) throws IOException {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
