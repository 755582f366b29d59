// Stand-in for the mod loader: a Mixin service, and the system class loader that applies the mixins.
package loader;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class MixinLoaderService extends MixinServiceAbstract implements IGlobalPropertyService {
    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    public static class Loader extends ClassLoader {
        private static IMixinTransformer transformer;

        public Loader(ClassLoader parent) { super(parent); }

        @Override
        protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
            // Unlike ClassLoader's parent-first default, classes in these three packages are
            // always defined here from mixin-transformed bytes and never taken from the parent.
            if (!name.matches("(net\\.minecraft|com\\.mojang|dev\\.evveno)\\..*")) return super.loadClass(name, resolve);
            var loaded = findLoadedClass(name);
            if (loaded != null) return loaded;
            if (transformer == null) {
                MixinBootstrap.init();
                Mixins.addConfiguration("gettheballrolling.mixins.json");
                transformer = ((MixinLoaderService) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
            }
            try (var in = getResourceAsStream(name.replace('.', '/') + ".class")) {
                var bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
                return defineClass(name, bytes, 0, bytes.length);
            } catch (Exception e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    }

    public void wire(Phase phase, IConsumer<Phase> phaseConsumer) { phaseConsumer.accept(Phase.DEFAULT); }
    public String getName() { return "MixinLoaderService"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }

    public IClassBytecodeProvider getBytecodeProvider() {
        return (IClassBytecodeProvider) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {IClassBytecodeProvider.class}, (proxy, method, args) -> {
            var node = new ClassNode();
            new ClassReader(getResourceAsStream(((String) args[0]).replace('.', '/') + ".class")).accept(node, args.length > 2 ? (int) args[2] : 0);
            return node;
        });
    }

    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }

    private record Key(String name) implements IPropertyKey { }
}
