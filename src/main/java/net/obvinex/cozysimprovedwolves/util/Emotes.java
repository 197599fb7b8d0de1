/*
 * Stores emote key strings in fixed arrays grouped by situation and posture: the solo idle, water,
 * night and day sets each come as a sitting and a standing array, and four paired sets are
 * gathered into PAIRED_ALL. pickRandom draws uniformly from whichever array the caller passes.
 * pickRandomPaired first draws a paired category and then a key inside it, so a key's odds depend
 * on how many keys share its category. Nothing here reads wolf state or remembers past picks, so
 * the same key can come up twice in a row.
 */
package net.obvinex.cozysimprovedwolves.util;

import net.minecraft.class_5819;

public class Emotes {
    /**
     * Ten keys, so pickRandom returns each one with a one-in-ten chance; names such as sniff_air
     * recur in the sitting set but under a different path.
     */
    public static final String[] SOLO_IDLE_STANDING = {
            "emote.cozys-improved-wolves.solo.idle.standing.sniff_air",
            "emote.cozys-improved-wolves.solo.idle.standing.sniff_ground",
            "emote.cozys-improved-wolves.solo.idle.standing.circle_little",
            "emote.cozys-improved-wolves.solo.idle.standing.circle_small",
            "emote.cozys-improved-wolves.solo.idle.standing.paw",
            "emote.cozys-improved-wolves.solo.idle.standing.bounce",
            "emote.cozys-improved-wolves.solo.idle.standing.look_up",
            "emote.cozys-improved-wolves.solo.idle.standing.scratch",
            "emote.cozys-improved-wolves.solo.idle.standing.twitch",
            "emote.cozys-improved-wolves.solo.idle.standing.pant"
    };

    /**
     * Sitting counterpart of the idle set, also ten keys; a repeated name still gives a distinct
     * key because posture is part of the path.
     */
    public static final String[] SOLO_IDLE_SITTING = {
            "emote.cozys-improved-wolves.solo.idle.sitting.ear_twitch",
            "emote.cozys-improved-wolves.solo.idle.sitting.tail_flick",
            "emote.cozys-improved-wolves.solo.idle.sitting.stare",
            "emote.cozys-improved-wolves.solo.idle.sitting.sigh",
            "emote.cozys-improved-wolves.solo.idle.sitting.pant",
            "emote.cozys-improved-wolves.solo.idle.sitting.twitch",
            "emote.cozys-improved-wolves.solo.idle.sitting.look_up",
            "emote.cozys-improved-wolves.solo.idle.sitting.scratch",
            "emote.cozys-improved-wolves.solo.idle.sitting.sniff_air",
            "emote.cozys-improved-wolves.solo.idle.sitting.sniff_ground"
    };

    /**
     * Seven water keys while sitting, each returned one time in seven.
     */
    public static final String[] SOLO_WATER_SITTING = {
            "emote.cozys-improved-wolves.solo.water.sitting.shiver",
            "emote.cozys-improved-wolves.solo.water.sitting.lick_paw",
            "emote.cozys-improved-wolves.solo.water.sitting.splash_tail",
            "emote.cozys-improved-wolves.solo.water.sitting.wait",
            "emote.cozys-improved-wolves.solo.water.sitting.shake",
            "emote.cozys-improved-wolves.solo.water.sitting.lap",
            "emote.cozys-improved-wolves.solo.water.sitting.splash"
    };

    /**
     * Five water keys while standing, one in five each; with SOLO_DAY_STANDING, the smallest solo
     * sets, so their keys repeat most often.
     */
    public static final String[] SOLO_WATER_STANDING = {
            "emote.cozys-improved-wolves.solo.water.standing.splash",
            "emote.cozys-improved-wolves.solo.water.standing.lap",
            "emote.cozys-improved-wolves.solo.water.standing.sniff",
            "emote.cozys-improved-wolves.solo.water.standing.paw_dip_curious",
            "emote.cozys-improved-wolves.solo.water.standing.paw_dip_playful"
    };

    /**
     * Eight night keys while sitting; SOLO_NIGHT_STANDING also has eight, so both give
     * one-in-eight odds per key.
     */
    public static final String[] SOLO_NIGHT_SITTING = {
            "emote.cozys-improved-wolves.solo.night.sitting.listen",
            "emote.cozys-improved-wolves.solo.night.sitting.stargaze",
            "emote.cozys-improved-wolves.solo.night.sitting.nuzzle_tail",
            "emote.cozys-improved-wolves.solo.night.sitting.silent",
            "emote.cozys-improved-wolves.solo.night.sitting.yawn",
            "emote.cozys-improved-wolves.solo.night.sitting.stare",
            "emote.cozys-improved-wolves.solo.night.sitting.listen_twitch",
            "emote.cozys-improved-wolves.solo.night.sitting.nestle"
    };

    /**
     * Names such as stare, stargaze and listen_twitch also appear in the sitting night set, but
     * under a standing path.
     */
    public static final String[] SOLO_NIGHT_STANDING = {
            "emote.cozys-improved-wolves.solo.night.standing.yawn",
            "emote.cozys-improved-wolves.solo.night.standing.scan",
            "emote.cozys-improved-wolves.solo.night.standing.pace",
            "emote.cozys-improved-wolves.solo.night.standing.stretch",
            "emote.cozys-improved-wolves.solo.night.standing.yawn_quiet",
            "emote.cozys-improved-wolves.solo.night.standing.stare",
            "emote.cozys-improved-wolves.solo.night.standing.listen_twitch",
            "emote.cozys-improved-wolves.solo.night.standing.stargaze"
    };

    /**
     * Seven day keys while sitting, one in seven each.
     */
    public static final String[] SOLO_DAY_SITTING = {
            "emote.cozys-improved-wolves.solo.day.sitting.sunbathe",
            "emote.cozys-improved-wolves.solo.day.sitting.watch",
            "emote.cozys-improved-wolves.solo.day.sitting.tail_thump",
            "emote.cozys-improved-wolves.solo.day.sitting.squint",
            "emote.cozys-improved-wolves.solo.day.sitting.stretch",
            "emote.cozys-improved-wolves.solo.day.sitting.sniff_breeze",
            "emote.cozys-improved-wolves.solo.day.sitting.tail_wag"
    };

    /**
     * Five day keys while standing; trot_little and trot_small are separate keys with equal odds.
     */
    public static final String[] SOLO_DAY_STANDING = {
            "emote.cozys-improved-wolves.solo.day.standing.trot_little",
            "emote.cozys-improved-wolves.solo.day.standing.sniff_breeze",
            "emote.cozys-improved-wolves.solo.day.standing.trot_small",
            "emote.cozys-improved-wolves.solo.day.standing.tail_wag",
            "emote.cozys-improved-wolves.solo.day.standing.jump"
    };

    /**
     * Four keys; pickRandomPaired chooses each paired category with equal odds, so each key here
     * lands one time in sixteen.
     */
    public static final String[] PAIRED_AFFECTION = {
            "emote.cozys-improved-wolves.paired.affection.lick",
            "emote.cozys-improved-wolves.paired.affection.nuzzle",
            "emote.cozys-improved-wolves.paired.affection.rest",
            "emote.cozys-improved-wolves.paired.affection.sniff"
    };

    public static final String[] PAIRED_PLAY = {
            "emote.cozys-improved-wolves.paired.play.pounce",
            "emote.cozys-improved-wolves.paired.play.bow",
            "emote.cozys-improved-wolves.paired.play.chase",
            "emote.cozys-improved-wolves.paired.play.bark"
    };

    /**
     * Only two keys, yet this category is drawn as often as the four-key ones, so each comes up
     * one time in eight, twice as often as an affection or play key.
     */
    public static final String[] PAIRED_REST = {
            "emote.cozys-improved-wolves.paired.rest.sleep_close",
            "emote.cozys-improved-wolves.paired.rest.touch"
    };

    public static final String[] PAIRED_SOCIAL = {
            "emote.cozys-improved-wolves.paired.social.twitch",
            "emote.cozys-improved-wolves.paired.social.sync"
    };

    /**
     * Categories that pickRandomPaired chooses from; an array added here gets the same share as
     * the others, whatever its length.
     */
    public static final String[][] PAIRED_ALL = {
            PAIRED_AFFECTION,
            PAIRED_PLAY,
            PAIRED_REST,
            PAIRED_SOCIAL
    };


    /**
     * The draw from method_43048, given the array length, is used directly as an index, so group
     * must be non-empty; every array above has at least two entries.
     */
    public static String pickRandom(String[] group, class_5819 random) {
        return group[random.method_43048(group.length)];
    }

    /**
     * Two draws from the same random source: for example, a first draw of 2 selects PAIRED_REST,
     * then a second draw bounded by 2 picks sleep_close or touch.
     */
    public static String pickRandomPaired(class_5819 random) {
        String[] group = PAIRED_ALL[random.method_43048(PAIRED_ALL.length)];
        return pickRandom(group, random);
    }

}
