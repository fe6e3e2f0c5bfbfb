// Host stand-in: the mod loader (FML).
package net.minecraftforge.fml;

import java.io.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import org.objectweb.asm.*;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class ModLoader {
    private static final List<IEventBus> BUSES = new ArrayList<>();
    public static PrintStream out = System.out;

    public static void load(Path gameDir, Dist dist) throws Exception {
        Class.forName(Blocks.class.getName());
        Class.forName(EntityType.class.getName());
        for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
            Map<String, Set<String>> classes = scan(Path.of(url.toURI()).getParent().getParent());
            for (Config mod : new TomlParser().parse(url).<List<Config>>get("mods")) {
                String modId = mod.get("modId");
                IEventBus bus = new EventBus();
                BUSES.add(bus);
                FMLJavaModLoadingContext.get().modBus = bus;
                ModLoadingContext.get().modId = modId;
                for (Map.Entry<String, Set<String>> c : classes.entrySet()) {
                    Set<String> a = c.getValue();
                    if (a.contains("value=" + modId)) {
                        Class.forName(c.getKey()).getConstructor().newInstance();
                    } else if (a.contains("modid=" + modId) && (a.contains("value=" + dist) || a.stream().noneMatch(s -> s.startsWith("value=")))) {
                        (a.contains("bus=MOD") ? bus : MinecraftForge.EVENT_BUS).register(Class.forName(c.getKey()));
                    }
                }
            }
        }
        loadConfigs(gameDir);
        // Only these four registries get a RegisterEvent here, unlike Forge, which fires one for
        // every registry.
        for (ForgeRegistry<?> registry : List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.BLOCKS,
                ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES)) {
            post(new DeferredRegister.RegisterEvent(registry));
            out.println("registry " + registry + ": " + registry.getKeys());
        }
        post(new EntityAttributeCreationEvent());
        post(new FMLCommonSetupEvent()).work.forEach(Runnable::run);
        for (ResourceLocation tab : List.of(CreativeModeTabs.BUILDING_BLOCKS, CreativeModeTabs.f_256776_, CreativeModeTabs.f_256731_)) {
            out.println("tab " + tab.path() + ": " + post(new BuildCreativeModeTabContentsEvent(tab)).entries);
        }
        if (dist == Dist.CLIENT) {
            RegisterLayerDefinitions layers = new RegisterLayerDefinitions();
            for (var armor : List.of(ModelLayers.f_171164_, ModelLayers.f_171165_)) {
                layers.registerLayerDefinition(armor,
                    () -> LayerDefinition.m_171565_(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F), 64, 32));
            }
            EntityRendererProvider.Context context = new EntityRendererProvider.Context(post(layers).layers);
            post(new RegisterRenderers()).renderers.forEach((type, provider) -> {
                MobRenderer renderer = provider.create(context);
                ResourceLocation texture = renderer.m_5478_((Mob) type.create(new ServerLevel()));
                out.println("renderer " + type + ": " + renderer.getClass().getSimpleName() + ", model "
                    + renderer.model.getClass().getSimpleName() + ", layers " + renderer.layers.stream()
                    .map(layer -> layer.getClass().getSimpleName()).toList() + ", texture " + texture
                    + (ModLoader.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null ? " (missing)" : ""));
            });
        }
    }

    public static void loadConfigs(Path gameDir) {
        ModLoadingContext.get().configs.forEach((name, spec) -> {
            Path file = gameDir.resolve("config").resolve(name);
            // A missing config file leaves the spec unloaded in this stub, unlike Forge, which
            // writes the file with default values first.
            if (Files.exists(file)) {
                spec.load(file);
            }
        });
    }

    private static <E extends Event> E post(E event) {
        BUSES.forEach(bus -> bus.post(event));
        return event;
    }

    private static Map<String, Set<String>> scan(Path root) throws IOException {
        Map<String, Set<String>> classes = new HashMap<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                ClassReader reader = new ClassReader(Files.readAllBytes(file));
                Set<String> found = new HashSet<>();
                classes.put(reader.getClassName().replace('/', '.'), found);
                reader.accept(new ClassVisitor(Opcodes.ASM9) {
                    public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
                        return !annotation.startsWith("Lnet/minecraftforge/fml/common/Mod") ? null : new AnnotationVisitor(Opcodes.ASM9) {
                            private String array;

                            public void visit(String name, Object value) { found.add((name == null ? array : name) + "=" + value); }
                            public void visitEnum(String name, String descriptor, String value) { visit(name, value); }

                            public AnnotationVisitor visitArray(String name) {
                                array = name;
                                return this;
                            }
                        };
                    }
                }, ClassReader.SKIP_CODE);
            }
        }
        return classes;
    }
}
