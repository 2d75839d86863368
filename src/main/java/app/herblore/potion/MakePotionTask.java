/*
 * Automates potion making from inventory items, driven by game events: a progress event sets the
 * stage, herb and recipe to work on, a tick counter advances on each game tick, and the local
 * player's animations mark activity. Each execute call confirms an open production menu if one is
 * showing. Otherwise it waits while the last action is under six ticks old, and after that uses
 * one ingredient on another to open that menu.
 */
package app.herblore.potion;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import net.runelite.api.Item;
import net.runelite.api.ItemID;
import net.runelite.api.events.AnimationChanged;
import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.Subscribe;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.widgets.Production;

@TaskDesc(name = "Making potions", register = true)
public class MakePotionTask extends HerbloreTask {
    /**
     * Counts game ticks since construction; lastActionTick is measured against it to space out
     * actions.
     */
    private int tickCount = 0;
    private int lastActionTick;
    private Herb herb;
    private Potion recipe;
    /**
     * Stays null until the first progress event arrives, so before then useIngredients finds no
     * pair and returns false.
     */
    private HerbloreMethod stage;

    @Inject
    public MakePotionTask(SquireHerblore plugin, HerbloreConfig config){
        super(plugin, config,
                HerbloreMethod.MAKE_UNF_POTS,
                HerbloreMethod.FINISH_POTS,
                HerbloreMethod.ALL_STAGES,
                HerbloreMethod.ALL_STAGES_ALL_HERBS);
        herb = config.herb();
        recipe = config.potion();
    }

    @Subscribe
    public void onHerbloreTaskProgressEvent(HerbloreTaskProgressEvent event){
        this.stage = event.getMethod();
        this.recipe = event.getPotion();
        this.herb = event.getHerb();
    }

    @Override
    public boolean execute() {
        if(Production.isOpen()) {
            Production.choosePreviousOption();
            lastActionTick = tickCount;
            return true;
        }

        // Example: an action at tick 10 makes tick 10 return true and ticks 11 to 15 return false;
        // from tick 16 ingredients are used again.
        if(tickCount - lastActionTick < 6) {
            return tickCount == lastActionTick;
        }

        return useIngredients();
    }

    private boolean useIngredients() {
        Item a = null, b = null;
        
        if(stage == HerbloreMethod.MAKE_UNF_POTS) {
            a = Inventory.getFirst(herb.getCleanId());
            b = Inventory.getFirst(ItemID.VIAL_OF_WATER);
        } 
        else if(stage == HerbloreMethod.FINISH_POTS) {
            // the last ingredient that maps to a herb wins
            for(int id : recipe.getIngredients().keySet()) {
                Herb ing = Herb.fromId(id);
                if(ing == null)
                    continue;
                
                a = Inventory.getFirst(ing.getCleanId(), ing.getUnfinishedId());
            }

            // Falls back to any recipe ingredient in the inventory; -1 is passed when the recipe
            // has no ingredients.
            if(a == null) a = Inventory.getFirst(recipe.getIngredients().keySet().stream().findAny().orElse(-1));
            Item first = a;
            if(first == null) return false;
            // Takes any other ingredient of the recipe, so the pair never has the same item id on
            // both sides.
            b = Inventory.getFirst(i -> recipe.getIngredients().keySet().stream().filter(id -> id != first.getId()).anyMatch(id -> id == i.getId()));
        }

        if(a != null && b != null) {
            a.useOn(b);
            return true;
        }

        return false;
    }

    @Subscribe
    public void onAnimationChanged(AnimationChanged animationChanged) {
        if(animationChanged.getActor() != Players.getLocal())
            return;
        
        // Any animation other than -1 counts as activity, so ongoing crafting keeps pushing back
        // the next action.
        if(animationChanged.getActor().getAnimation() != -1) {
            lastActionTick = tickCount;
        }
    }

    @Subscribe
    public void onGameTick(GameTick event){
        tickCount++;
    }
}
