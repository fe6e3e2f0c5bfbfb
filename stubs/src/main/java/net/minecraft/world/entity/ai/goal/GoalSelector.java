// Host stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private record Entry(int priority, Goal goal) {}

    private final List<Entry> goals = new ArrayList<>();
    private final Set<Entry> running = new HashSet<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(Entry::priority));
    }

    private void stop(Entry entry) {
        running.remove(entry);
        entry.goal.m_8041_();
    }

    public void tick() {
        goals.stream().filter(e -> running.contains(e) && !e.goal.m_8045_()).forEach(this::stop);
        for (Entry entry : goals) {
            List<Entry> holders = running.stream().filter(o -> !Collections.disjoint(o.goal.flags, entry.goal.flags)).toList();
            // Shared-flag holders yield to a lower priority number; unlike Minecraft, no goal is
            // exempt as non-interruptable.
            if (!running.contains(entry) && holders.stream().allMatch(o -> o.priority > entry.priority) && entry.goal.m_8036_()) {
                holders.forEach(this::stop);
                running.add(entry);
                entry.goal.m_8056_();
            }
        }
        goals.stream().filter(running::contains).forEach(e -> e.goal.m_8037_());
    }
}
