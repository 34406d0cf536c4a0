/*
 * Keeps uploaded packages in a concurrent map keyed by four strings: name, version, language and
 * platform. upload, delete and download each touch a single key. getDescription and copy both go
 * through download, so a missing key raises ComponentNotUploaded from them as well. search scans
 * every stored description and keeps those that meet all constraints; searchById and
 * getAllDescriptions are search with two constraints and with none.
 */
package scs.repository;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import scs.core.ComponentId;
import scs.deployer.ComponentDescription;
import scs.deployer.Package;

/**
 * The repository: keeps uploaded packages in memory, keyed by component id (name and version),
 * language and platform. Safe under the ORB's concurrent requests.
 */
public class ComponentRepositoryServant implements ComponentRepositoryOperations {

    /**
     * List keys compare by content, so requests that carry equal strings reach the same entry.
     */
    private final Map<List<String>, Package> packages = new ConcurrentHashMap<>();

    /**
     * List.of throws NullPointerException if any of the four strings is null.
     */
    private static List<String> key(ComponentId id, String lang, String plat) {
        return List.of(id.name, id.version, lang, plat);
    }

    public void upload(Package _package, String help_info) throws ComponentAlreadyUploaded {
        ComponentDescription desc = _package.description;
        // The stored description takes help_info from the argument rather than from the package,
        // so the help given at upload replaces any help the package carried.
        Package stored = new Package(new ComponentDescription(desc.id, desc.language, desc.platform, help_info), _package.file);
        // putIfAbsent makes the duplicate check and the insert one atomic step; an existing entry
        // stays unchanged and the call fails.
        if (packages.putIfAbsent(key(desc.id, desc.language, desc.platform), stored) != null) {
            throw new ComponentAlreadyUploaded();
        }
    }

    public void delete(ComponentId id, String lang, String plat) throws ComponentNotUploaded {
        if (packages.remove(key(id, lang, plat)) == null) {
            throw new ComponentNotUploaded();
        }
    }

    public void copy(ComponentDescription desc, ComponentRepository repo) throws ComponentAlreadyUploaded, ComponentNotUploaded {
        Package pkg = download(desc.id, desc.language, desc.platform);
        // The target repository's own upload does the duplicate check, so its
        // ComponentAlreadyUploaded reaches the caller; the stored help_info travels with the
        // package.
        repo.upload(pkg, pkg.description.help_info);
    }

    public Package download(ComponentId id, String lang, String plat) throws ComponentNotUploaded {
        Package pkg = packages.get(key(id, lang, plat));
        if (pkg == null) {
            throw new ComponentNotUploaded();
        }
        return pkg;
    }

    public ComponentDescription[] search(Constraint[] constraint) {
        // With no constraints allMatch is true, so every description is returned. A key that field
        // does not know yields null, and equals(null) is false, so any unknown key empties the
        // result; name=srch plus platform=linux keeps srch/java/linux but drops srch/java/win.
        return packages.values().stream().map(pkg -> pkg.description)
            .filter(desc -> Arrays.stream(constraint).allMatch(c -> c.value.equals(field(desc, c.key))))
            .toArray(ComponentDescription[]::new);
    }

    /** The description's field that a constraint key names, or null for a key that names none. */
    private static String field(ComponentDescription desc, String key) {
        switch (key) {
            case "name": return desc.id.name;
            case "version": return desc.id.version;
            case "language": return desc.language;
            case "platform": return desc.platform;
            default: return null;
        }
    }

    public ComponentDescription[] searchById(ComponentId id) {
        return search(new Constraint[] {new Constraint("name", id.name), new Constraint("version", id.version)});
    }

    public ComponentDescription getDescription(ComponentId id, String lang, String plat) throws ComponentNotUploaded {
        return download(id, lang, plat).description;
    }

    public ComponentDescription[] getAllDescriptions() {
        return search(new Constraint[0]);
    }
}
