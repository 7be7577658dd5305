import java.util.Hashtable;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.Ticker;
import javax.microedition.midlet.MIDlet;

/**
 * MIDlet that shows two splash screens, then picks one of three image menus by the game canvas
 * size, and routes item commands to starting the game, opening a browser request or exiting.
 * Lifecycle calls are gated by VservManager.startMainApp so an ad is shown before the main app
 * starts.
 */
public class VisualMIDlet extends MIDlet implements CommandListener, ItemCommandListener {

    private boolean paused;

    private Display display;

    /**
     * Performs an action assigned to the Mobile Device - MIDlet Started point.
     */
    public void startMIDlet() {
        switchDisplayable(null, getTristitSplashScreen());
    }

    /**
     * Performs an action assigned to the Mobile Device - MIDlet Resumed point.
     */
    public void resumeMIDlet() {
    }

    /**
     * Switches a current displayable in a display. The <code>display</code> instance is taken from <code>Display.getDisplay(this)</code>.
     * @param alert the Alert which is temporarily set to the display; if <code>null</code>, then <code>nextDisplayable</code> is set immediately
     * @param nextDisplayable the Displayable to be set
     */
    public void switchDisplayable(Alert alert, Displayable nextDisplayable) {
        // Display.getDisplay returns the same Display for this MIDlet on every call, so the
        // instance does not need to be cached.
        Display display = getDisplay();
        if (alert == null) {
            display.setCurrent(nextDisplayable);
        } else {
            // With an alert, the display shows it first and moves to nextDisplayable when it is
            // dismissed.
            display.setCurrent(alert, nextDisplayable);
        }
    }

    /**
     * Called by a system to indicated that a command has been invoked on a particular displayable.
     * @param command the Command that was invoked
     * @param displayable the Displayable where the command was invoked
     */
    public void commandAction(Command command, Displayable displayable) {
        // The continue command on the game splash goes to size-based menu selection; on the first
        // splash it only advances to the game splash. The order of the two splashes comes from
        // this chain.
        if (displayable == gameSplash) {
            if (command == SplashScreen.continueCommand) {
                LargeScreen();
            }
        } else if (displayable == tristitSplash) {
            if (command == SplashScreen.continueCommand) {
                switchDisplayable(null, getGameSplashScreen());
            }
        }
    }

    /**
     * Returns an initiliazed instance of tristitSplash component.
     * @return the initialized component instance
     */
    public SplashScreen getTristitSplashScreen() {
        // Built once and cached; later calls return the same screen, so its duration, image and
        // background settings apply only on first creation.
        if (tristitSplash == null) {
            tristitSplash = new SplashScreen(getDisplay());
            tristitSplash.setTitle("");
            tristitSplash.setCommandListener(this);
            tristitSplash.setFullScreenMode(true);
            tristitSplash.setImage(getTristitSplashImage());
            // The duration is in milliseconds, so each splash lasts 3 seconds.
            tristitSplash.setDuration(3000);

            // black to white background
            Background bg;
            bg = new Background();

            // The first color is black and the second white, given as 0xAARRGGBB with the alpha
            // byte at zero.
            bg.setColors(0x00000000, 0x00ffffff);

            tristitSplash.setBackground(bg);

        }
        return tristitSplash;
    }

    /**
     * Returns an initialized instance of tristitSplashImage component.
     * @return the initialized component instance
     */
    public Image getTristitSplashImage() {
        // If the resource fails to load, the stack trace is printed and null is returned; the
        // field stays null, so the next call tries again. All the image getters below follow this
        // pattern.
        if (tristitSplashImage == null) {
            try {
                tristitSplashImage = Image.createImage("/com/tristit/image/splash_tristit.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return tristitSplashImage;
    }
    private GameScreen gameScreen;
    private Thread gameThread;

    /**
     * Returns an initiliazed instance of loadingTask component.
     * @return the initialized component instance
     */
    public LoadingTask getTask() {
        if (loadingTask == null) {
            loadingTask = new LoadingTask();
            loadingTask.setListener(new LoadingListener(this));
        }
        return loadingTask;
    }

    /**
     * Returns an initiliazed instance of ticker component.
     * @return the initialized component instance
     */
    public Ticker getTicker() {
        if (ticker == null) {
            ticker = new Ticker("");
        }
        return ticker;
    }

    /**
     * Picks the largest menu only when both height and width are at least 350; for example,
     * 360x640 opens the large menu while 340x640 falls through to MediumScreen.
     */
    public void LargeScreen() {
        int height = gameScreen.getHeight();
        int width = gameScreen.getWidth();
        if (height >= 350 && width >= 350) {
            switchDisplayable(null, getLargeMenu());
        } else {
            MediumScreen();
        }
    }

    /**
     * Returns an initiliazed instance of gameSplash component.
     * @return the initialized component instance
     */
    public SplashScreen getGameSplashScreen() {
        if (gameSplash == null) {
            gameSplash = new SplashScreen(getDisplay());
            gameSplash.setTitle("");
            gameSplash.setCommandListener(this);
            gameSplash.setFullScreenMode(true);
            gameSplash.setImage(getGameSplashImage());
            gameSplash.setDuration(3000);
            // black to white background
            Background bg;
            bg = new Background();

            bg.setColors(0x00000000, 0x00ffffff);

            gameSplash.setBackground(bg);
        }
        return gameSplash;
    }

    /**
     * Returns an initialized instance of gameSplashImage component.
     * @return the initialized component instance
     */
    public Image getGameSplashImage() {
        if (gameSplashImage == null) {
            try {
                gameSplashImage = Image.createImage("/com/tristit/image/splash_game.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return gameSplashImage;
    }

    /**
     * Returns an initiliazed instance of largeMenu component.
     * @return the initialized component instance
     */
    public Form getLargeMenu() {
        // The four items must be distinct instances because an Item can belong to only one Form;
        // the menus therefore each use their own items.
        if (largeMenu == null) {
            largeMenu = new Form("", new Item[]{
                        getMenuTitle350ImageItem(),
                        getStartGame350ImageItem(),
                        getMoreGames350ImageItem(),
                        getExit350ImageItem()
                    });
            // built but never attached to the form
            Background bg;
            // This Background is configured but never passed to the form, so the large menu keeps
            // the default look.
            bg = new Background();

            bg.setColors(0x00000000, 0x00ffffff);
        }
        return largeMenu;
    }

    /**
     * Returns an initiliazed instance of smallMenu component.
     * @return the initialized component instance
     */
    public Form getSmallMenu() {
        if (smallMenu == null) {
            smallMenu = new Form("", new Item[]{
                        getMenuTitle150ImageItem(),
                        getStartGame150ImageItem(),
                        getMoreGames150ImageItem(),
                        getExit150ImageItem()
                    });
        }
        return smallMenu;
    }

    /**
     * Needs width of at least 240 and height of at least 320, so a 240x320 portrait screen gets the
     * medium menu and a 320x240 landscape screen the small one.
     */
    public void MediumScreen() {
        int height = gameScreen.getHeight();
        int width = gameScreen.getWidth();
        if (width >= 240 && height >= 320) {
            switchDisplayable(null, getMediumMenu());
        } else {
            switchDisplayable(null, getSmallMenu());
        }
    }

    /**
     * Returns an initiliazed instance of mediumMenu component.
     * @return the initialized component instance
     */
    public Form getMediumMenu() {
        if (mediumMenu == null) {
            mediumMenu = new Form("", new Item[]{
                        getMenuTitle240ImageItem(),
                        getStartGame240ImageItem(),
                        getMoreGames240ImageItem(),
                        getExit240ImageItem()
                    });
        }
        return mediumMenu;
    }

    /**
     * Returns an initiliazed instance of startGame150ImageItem component.
     * @return the initialized component instance
     */
    public ImageItem getStartGame150ImageItem() {
        if (startGame150ImageItem == null) {
            // Item.BUTTON with a default command makes selecting the image fire startGameCommand
            // to commandAction(Command, Item).
            startGame150ImageItem = new ImageItem("", getStartGame150Image(), ImageItem.LAYOUT_CENTER | Item.LAYOUT_NEWLINE_AFTER | Item.LAYOUT_VCENTER, "<Missing Image>", Item.BUTTON);
            startGame150ImageItem.addCommand(getStartGameCommand());
            startGame150ImageItem.setItemCommandListener(this);
            // The same Command instance is shared by the start items of all three menus, and
            // commandAction compares it by reference.
            startGame150ImageItem.setDefaultCommand(getStartGameCommand());
        }
        return startGame150ImageItem;
    }

    /**
     * Returns an initialized instance of startGame150Image component.
     * @return the initialized component instance
     */
    public Image getStartGame150Image() {
        if (startGame150Image == null) {
            try {
                startGame150Image = Image.createImage("/com/tristit/image/oyuna_basla_150x200.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return startGame150Image;
    }

    /**
     * Called by a system to indicated that a command has been invoked on a particular item.
     * @param command the Command that was invoked
     * @param item the Item where the command was invoked
     */
    public void commandAction(Command command, Item item) {
        // Items are matched by reference to the cached fields, so each getter must keep returning
        // the same instance; rebuilding an item would make its commands go unmatched.
        if (item == startGame150ImageItem) {
            if (command == startGameCommand) {
                // Each start press makes a new GameScreen and a new thread, overwriting both
                // fields without stopping any earlier thread.
                gameScreen = new GameScreen(this);
                gameThread = new Thread(gameScreen);
                gameThread.start();
                display = Display.getDisplay(this);
                display.setCurrent(gameScreen);
                // Only the small-menu path asks for garbage collection after switching to the
                // game.
                System.gc();
            }
        } else if (item == moreGames150ImageItem) {
            if (command == moreGamesCommand) {
                try {
                    platformRequest("http://games.example");
                } catch (ConnectionNotFoundException e) {
                    // no browser available, stay on the menu
                }
            }
        } else if (item == exit240ImageItem) {
            if (command == exitCommand) {
                destroyApp(true);
            }
        } else if (item == startGame350ImageItem) {
            if (command == startGameCommand) {
                gameScreen = new GameScreen(this);
                gameThread = new Thread(gameScreen);
                gameThread.start();
                display = Display.getDisplay(this);
                display.setCurrent(gameScreen);
            }
        } else if (item == moreGames350ImageItem) {
            if (command == moreGamesCommand) {
                try {
                    platformRequest("http://games.example");
                } catch (ConnectionNotFoundException e) {
                    // no browser available, stay on the menu
                }
            }
        } else if (item == exit350ImageItem) {
            // On the large menu the exit item uses exitMenuCommand and opens a browser request
            // instead of calling destroyApp, unlike the exit items on the small and medium menus.
            if (command == exitMenuCommand) {
                try {
                    platformRequest("http://portal.example");
                } catch (ConnectionNotFoundException e) {
                    // no browser available, stay on the menu
                }
            }
        } else if (item == exit150ImageItem) {
            if (command == exitCommand) {
                destroyApp(true);
            }
        } else if (item == startGame240ImageItem) {
            if (command == startGameCommand) {
                gameScreen = new GameScreen(this);
                gameThread = new Thread(gameScreen);
                gameThread.start();
                display = Display.getDisplay(this);
                display.setCurrent(gameScreen);
            }
        } else if (item == moreGames240ImageItem && command == moreGamesCommand) {
            try {
                platformRequest("http://games.example");
            } catch (ConnectionNotFoundException e) {
                // no browser available, stay on the menu
            }
        }
    }

    /**
     * Returns an initiliazed instance of startGameCommand component.
     * @return the initialized component instance
     */
    public Command getStartGameCommand() {
        if (startGameCommand == null) {
            startGameCommand = new Command("Start Game", Command.SCREEN, 0);
        }
        return startGameCommand;
    }

    /**
     * Returns an initialized instance of placeholderImage component.
     * @return the initialized component instance
     */
    public Image getPlaceholderImage() {
        if (placeholderImage == null) {
            // A mutable 1x1 image that needs no resource, so this getter cannot fail.
            placeholderImage = Image.createImage(1, 1);
        }
        return placeholderImage;
    }

    /**
     * Returns an initialized instance of gameSplash2Image component.
     * @return the initialized component instance
     */
    public Image getGameSplash2Image() {
        if (gameSplash2Image == null) {
            try {
                gameSplash2Image = Image.createImage("/com/tristit/image/splash_game2.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return gameSplash2Image;
    }

    /**
     * Returns an initiliazed instance of itemCommand component.
     * @return the initialized component instance
     */
    public Command getItemCommand() {
        if (itemCommand == null) {
            itemCommand = new Command("Item", Command.ITEM, 0);
        }
        return itemCommand;
    }

    /**
     * Returns an initiliazed instance of moreGames150ImageItem component.
     * @return the initialized component instance
     */
    public ImageItem getMoreGames150ImageItem() {
        if (moreGames150ImageItem == null) {
            moreGames150ImageItem = new ImageItem("", getMoreGames150Image(), ImageItem.LAYOUT_CENTER | Item.LAYOUT_NEWLINE_AFTER | Item.LAYOUT_VCENTER, "<Missing Image>", Item.BUTTON);
            moreGames150ImageItem.addCommand(getMoreGamesCommand());
            moreGames150ImageItem.setItemCommandListener(this);
            moreGames150ImageItem.setDefaultCommand(getMoreGamesCommand());
        }
        return moreGames150ImageItem;
    }

    /**
     * Returns an initiliazed instance of exit150ImageItem component.
     * @return the initialized component instance
     */
    public ImageItem getExit150ImageItem() {
        if (exit150ImageItem == null) {
            exit150ImageItem = new ImageItem("", getExit150Image(), ImageItem.LAYOUT_CENTER | Item.LAYOUT_NEWLINE_AFTER | Item.LAYOUT_VCENTER, "<Missing Image>", Item.BUTTON);
            exit150ImageItem.addCommand(getExitCommand());
            exit150ImageItem.setItemCommandListener(this);
            exit150ImageItem.setDefaultCommand(getExitCommand());
        }
        return exit150ImageItem;
    }

    /**
     * Returns an initiliazed instance of menuTitle150ImageItem component.
     * @return the initialized component instance
     */
    public ImageItem getMenuTitle150ImageItem() {
        if (menuTitle150ImageItem == null) {
            // Uses the four-argument constructor, so this title is a plain image with no commands.
            menuTitle150ImageItem = new ImageItem("", getMenuTitle150Image(), ImageItem.LAYOUT_CENTER | Item.LAYOUT_NEWLINE_AFTER | Item.LAYOUT_VCENTER, "<Missing Image>");
        }
        return menuTitle150ImageItem;
    }

    /**
     * Returns an initiliazed instance of screenCommand component.
     * @return the initialized component instance
     */
    public Command getScreenCommand() {
        if (screenCommand == null) {
            screenCommand = new Command("Screen", Command.SCREEN, 0);
        }
        return screenCommand;
    }

    /**
     * Returns an initialized instance of moreGames150Image component.
     * @return the initialized component instance
     */
    public Image getMoreGames150Image() {
        if (moreGames150Image == null) {
            try {
                moreGames150Image = Image.createImage("/com/tristit/image/daha_fazlasi_150x200.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return moreGames150Image;
    }

    /**
     * Returns an initialized instance of chat150Image component.
     * @return the initialized component instance
     */
    public Image getChat150Image() {
        if (chat150Image == null) {
            try {
                chat150Image = Image.createImage("/com/tristit/image/sohbet_150x200.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return chat150Image;
    }

    /**
     * Returns an initialized instance of adult150Image component.
     * @return the initialized component instance
     */
    public Image getAdult150Image() {
        if (adult150Image == null) {
            try {
                adult150Image = Image.createImage("/com/tristit/image/+18_150x200.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return adult150Image;
    }

    /**
     * Returns an initialized instance of exit150Image component.
     * @return the initialized component instance
     */
    public Image getExit150Image() {
        if (exit150Image == null) {
            try {
                exit150Image = Image.createImage("/com/tristit/image/cikis_150x200.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return exit150Image;
    }

    /**
     * Returns an initialized instance of menuTitle150Image component.
     * @return the initialized component instance
     */
    public Image getMenuTitle150Image() {
        if (menuTitle150Image == null) {
            try {
                menuTitle150Image = Image.createImage("/com/tristit/image/menu_title_150x75.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return menuTitle150Image;
    }

    /**
     * Returns an initiliazed instance of moreGamesCommand component.
     * @return the initialized component instance
     */
    public Command getMoreGamesCommand() {
        if (moreGamesCommand == null) {
            moreGamesCommand = new Command("More Games", Command.SCREEN, 0);
        }
        return moreGamesCommand;
    }

    /**
     * Returns an initiliazed instance of chatCommand component.
     * @return the initialized component instance
     */
    public Command getChatCommand() {
        if (chatCommand == null) {
            chatCommand = new Command("SOHBET", Command.SCREEN, 0);
        }
        return chatCommand;
    }

    /**
     * Returns an initiliazed instance of adultCommand component.
     * @return the initialized component instance
     */
    public Command getAdultCommand() {
        if (adultCommand == null) {
            // The second argument is the long label shown where space allows.
            adultCommand = new Command("+18", "<null>", Command.SCREEN, 0);
        }
        return adultCommand;
    }

    /**
     * Returns an initiliazed instance of exitCommand component.
     * @return the initialized component instance
     */
    public Command getExitCommand() {
        if (exitCommand == null) {
            exitCommand = new Command("Exit", Command.SCREEN, 0);
        }
        return exitCommand;
    }

    /**
     * Returns an initiliazed instance of menuTitle240ImageItem component.
     * @return the initialized component instance
     */
    public ImageItem getMenuTitle240ImageItem() {
        if (menuTitle240ImageItem == null) {
            menuTitle240ImageItem = new ImageItem("", getMenuTitle240Image(), ImageItem.LAYOUT_CENTER | Item.LAYOUT_NEWLINE_AFTER | Item.LAYOUT_VCENTER, "<Missing Image>", Item.PLAIN);
        }
        return menuTitle240ImageItem;
    }

    /**
     * Returns an initiliazed instance of startGame240ImageItem component.
     * @return the initialized component instance
     */
    public ImageItem getStartGame240ImageItem() {
        if (startGame240ImageItem == null) {
            startGame240ImageItem = new ImageItem("", getStartGame240Image(), ImageItem.LAYOUT_CENTER | Item.LAYOUT_NEWLINE_AFTER | Item.LAYOUT_VCENTER, "<Missing Image>", Item.BUTTON);
            startGame240ImageItem.addCommand(getStartGameCommand());
            startGame240ImageItem.setItemCommandListener(this);
            startGame240ImageItem.setDefaultCommand(getStartGameCommand());
        }
        return startGame240ImageItem;
    }

    /**
     * Returns an initiliazed instance of moreGames240ImageItem component.
     * @return the initialized component instance
     */
    public ImageItem getMoreGames240ImageItem() {
        if (moreGames240ImageItem == null) {
            moreGames240ImageItem = new ImageItem("", getMoreGames240Image(), ImageItem.LAYOUT_CENTER | Item.LAYOUT_NEWLINE_AFTER | Item.LAYOUT_VCENTER, "<Missing Image>", Item.BUTTON);
            moreGames240ImageItem.addCommand(getMoreGamesCommand());
            moreGames240ImageItem.setItemCommandListener(this);
            moreGames240ImageItem.setDefaultCommand(getMoreGamesCommand());
        }
        return moreGames240ImageItem;
    }

    /**
     * Returns an initiliazed instance of exit240ImageItem component.
     * @return the initialized component instance
     */
    public ImageItem getExit240ImageItem() {
        if (exit240ImageItem == null) {
            exit240ImageItem = new ImageItem("", getExit240Image(), ImageItem.LAYOUT_CENTER | Item.LAYOUT_NEWLINE_AFTER | Item.LAYOUT_VCENTER, "<Missing Image>", Item.BUTTON);
            exit240ImageItem.addCommand(getExitCommand());
            exit240ImageItem.setItemCommandListener(this);
            exit240ImageItem.setDefaultCommand(getExitCommand());
        }
        return exit240ImageItem;
    }

    /**
     * Returns an initialized instance of menuTitle240Image component.
     * @return the initialized component instance
     */
    public Image getMenuTitle240Image() {
        if (menuTitle240Image == null) {
            try {
                menuTitle240Image = Image.createImage("/com/tristit/image/menu_title_240x80.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return menuTitle240Image;
    }

    /**
     * Returns an initialized instance of startGame240Image component.
     * @return the initialized component instance
     */
    public Image getStartGame240Image() {
        if (startGame240Image == null) {
            try {
                startGame240Image = Image.createImage("/com/tristit/image/oyuna_basla_240x320.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return startGame240Image;
    }

    /**
     * Returns an initialized instance of moreGames240Image component.
     * @return the initialized component instance
     */
    public Image getMoreGames240Image() {
        if (moreGames240Image == null) {
            try {
                moreGames240Image = Image.createImage("/com/tristit/image/daha_fazlasi_240x320.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return moreGames240Image;
    }

    /**
     * Returns an initialized instance of chat240Image component.
     * @return the initialized component instance
     */
    public Image getChat240Image() {
        if (chat240Image == null) {
            try {
                chat240Image = Image.createImage("/com/tristit/image/sohbet_240x320.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return chat240Image;
    }

    /**
     * Returns an initialized instance of music240Image component.
     * @return the initialized component instance
     */
    public Image getMusic240Image() {
        if (music240Image == null) {
            try {
                music240Image = Image.createImage("/com/tristit/image/muzik_240x320.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return music240Image;
    }

    /**
     * Returns an initialized instance of adult240Image component.
     * @return the initialized component instance
     */
    public Image getAdult240Image() {
        if (adult240Image == null) {
            try {
                adult240Image = Image.createImage("/com/tristit/image/+18_240x320.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return adult240Image;
    }

    /**
     * Returns an initialized instance of friendship240Image component.
     * @return the initialized component instance
     */
    public Image getFriendship240Image() {
        if (friendship240Image == null) {
            try {
                friendship240Image = Image.createImage("/com/tristit/image/arkadaslik_240x320.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return friendship240Image;
    }

    /**
     * Returns an initialized instance of waptome240Image component.
     * @return the initialized component instance
     */
    public Image getWaptome240Image() {
        if (waptome240Image == null) {
            try {
                waptome240Image = Image.createImage("/com/tristit/image/waptome_240x320.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return waptome240Image;
    }

    /**
     * Returns an initialized instance of votfo240Image component.
     * @return the initialized component instance
     */
    public Image getVotfo240Image() {
        if (votfo240Image == null) {
            try {
                votfo240Image = Image.createImage("/com/tristit/image/votfo_240x320.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return votfo240Image;
    }

    /**
     * Returns an initialized instance of exit240Image component.
     * @return the initialized component instance
     */
    public Image getExit240Image() {
        if (exit240Image == null) {
            try {
                exit240Image = Image.createImage("/com/tristit/image/cikis_240x320.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return exit240Image;
    }

    /**
     * Returns an initiliazed instance of musicCommand component.
     * @return the initialized component instance
     */
    public Command getMusicCommand() {
        if (musicCommand == null) {
            musicCommand = new Command("MUZIK", Command.SCREEN, 0);
        }
        return musicCommand;
    }

    /**
     * Returns an initiliazed instance of friendshipCommand component.
     * @return the initialized component instance
     */
    public Command getFriendshipCommand() {
        if (friendshipCommand == null) {
            friendshipCommand = new Command("ARKADASLIK", "<null>", Command.SCREEN, 0);
        }
        return friendshipCommand;
    }

    /**
     * Returns an initiliazed instance of waptomeCommand component.
     * @return the initialized component instance
     */
    public Command getWaptomeCommand() {
        if (waptomeCommand == null) {
            waptomeCommand = new Command("WAPTO.ME", Command.SCREEN, 0);
        }
        return waptomeCommand;
    }

    /**
     * Returns an initiliazed instance of exitMenuCommand component.
     * @return the initialized component instance
     */
    public Command getExitMenuCommand() {
        if (exitMenuCommand == null) {
            // A separate instance from exitCommand with the same label, so commandAction can tell
            // the large menu's exit item apart by reference.
            exitMenuCommand = new Command("Exit", Command.SCREEN, 0);
        }
        return exitMenuCommand;
    }

    /**
     * Returns an initiliazed instance of menuTitle350ImageItem component.
     * @return the initialized component instance
     */
    public ImageItem getMenuTitle350ImageItem() {
        if (menuTitle350ImageItem == null) {
            menuTitle350ImageItem = new ImageItem("", getMenuTitle350Image(), ImageItem.LAYOUT_CENTER | Item.LAYOUT_NEWLINE_AFTER | Item.LAYOUT_VCENTER, "<Missing Image>", Item.PLAIN);
        }
        return menuTitle350ImageItem;
    }

    /**
     * Returns an initiliazed instance of startGame350ImageItem component.
     * @return the initialized component instance
     */
    public ImageItem getStartGame350ImageItem() {
        if (startGame350ImageItem == null) {
            startGame350ImageItem = new ImageItem("", getStartGame350Image(), ImageItem.LAYOUT_CENTER | Item.LAYOUT_NEWLINE_AFTER | Item.LAYOUT_VCENTER, "<Missing Image>", Item.BUTTON);
            startGame350ImageItem.addCommand(getStartGameCommand());
            startGame350ImageItem.setItemCommandListener(this);
            startGame350ImageItem.setDefaultCommand(getStartGameCommand());
        }
        return startGame350ImageItem;
    }

    /**
     * Returns an initiliazed instance of moreGames350ImageItem component.
     * @return the initialized component instance
     */
    public ImageItem getMoreGames350ImageItem() {
        if (moreGames350ImageItem == null) {
            moreGames350ImageItem = new ImageItem("", getMoreGames350Image(), ImageItem.LAYOUT_CENTER | Item.LAYOUT_NEWLINE_AFTER | Item.LAYOUT_VCENTER, "<Missing Image>", Item.BUTTON);
            moreGames350ImageItem.addCommand(getMoreGamesCommand());
            moreGames350ImageItem.setItemCommandListener(this);
            moreGames350ImageItem.setDefaultCommand(getMoreGamesCommand());
        }
        return moreGames350ImageItem;
    }

    /**
     * Returns an initialized instance of menuTitle350Image component.
     * @return the initialized component instance
     */
    public Image getMenuTitle350Image() {
        if (menuTitle350Image == null) {
            try {
                menuTitle350Image = Image.createImage("/com/tristit/image/menu_title_350x100.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return menuTitle350Image;
    }

    /**
     * Returns an initialized instance of startGame350Image component.
     * @return the initialized component instance
     */
    public Image getStartGame350Image() {
        if (startGame350Image == null) {
            try {
                startGame350Image = Image.createImage("/com/tristit/image/oyuna_basla_350x350.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return startGame350Image;
    }

    /**
     * Returns an initialized instance of moreGames350Image component.
     * @return the initialized component instance
     */
    public Image getMoreGames350Image() {
        if (moreGames350Image == null) {
            try {
                moreGames350Image = Image.createImage("/com/tristit/image/daha_fazlasi_350x350.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return moreGames350Image;
    }

    /**
     * Returns an initialized instance of chat350Image component.
     * @return the initialized component instance
     */
    public Image getChat350Image() {
        if (chat350Image == null) {
            try {
                chat350Image = Image.createImage("/com/tristit/image/sohbet_350x350.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return chat350Image;
    }

    /**
     * Returns an initialized instance of music350Image component.
     * @return the initialized component instance
     */
    public Image getMusic350Image() {
        if (music350Image == null) {
            try {
                music350Image = Image.createImage("/com/tristit/image/muzik_350x350.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return music350Image;
    }

    /**
     * Returns an initialized instance of adult350Image component.
     * @return the initialized component instance
     */
    public Image getAdult350Image() {
        if (adult350Image == null) {
            try {
                adult350Image = Image.createImage("/com/tristit/image/+18_350x350.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return adult350Image;
    }

    /**
     * Returns an initialized instance of friendship350Image component.
     * @return the initialized component instance
     */
    public Image getFriendship350Image() {
        if (friendship350Image == null) {
            try {
                friendship350Image = Image.createImage("/com/tristit/image/arkadaslik_350x350.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return friendship350Image;
    }

    /**
     * Returns an initiliazed instance of exit350ImageItem component.
     * @return the initialized component instance
     */
    public ImageItem getExit350ImageItem() {
        if (exit350ImageItem == null) {
            exit350ImageItem = new ImageItem("", getExit350Image(), ImageItem.LAYOUT_CENTER | Item.LAYOUT_NEWLINE_AFTER | Item.LAYOUT_VCENTER, "<Missing Image>", Item.BUTTON);
            exit350ImageItem.addCommand(getExitMenuCommand());
            exit350ImageItem.setItemCommandListener(this);
            exit350ImageItem.setDefaultCommand(getExitMenuCommand());
        }
        return exit350ImageItem;
    }

    /**
     * Returns an initialized instance of waptome350Image component.
     * @return the initialized component instance
     */
    public Image getWaptome350Image() {
        if (waptome350Image == null) {
            try {
                waptome350Image = Image.createImage("/com/tristit/image/waptome_350x350.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return waptome350Image;
    }

    /**
     * Returns an initialized instance of votfo350Image component.
     * @return the initialized component instance
     */
    public Image getVotfo350Image() {
        if (votfo350Image == null) {
            try {
                votfo350Image = Image.createImage("/com/tristit/image/votfo_350x350.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return votfo350Image;
    }

    /**
     * Returns an initialized instance of exit350Image component.
     * @return the initialized component instance
     */
    public Image getExit350Image() {
        if (exit350Image == null) {
            try {
                exit350Image = Image.createImage("/com/tristit/image/cikis_350x350.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return exit350Image;
    }

    /**
     * Returns a display instance.
     * @return the display instance.
     */
    public Display getDisplay() {
        return Display.getDisplay(this);
    }

    /**
     * Exits MIDlet.
     */
    public void exitMIDlet() {
        // Clearing the current displayable comes first, then destroyApp shows the end ad once.
        switchDisplayable(null, null);
        destroyApp(true);
    }

    /**
     * On the first start, gameScreen is created before startMIDlet so that LargeScreen and
     * MediumScreen can read its size after the splashes; skipping it would make them throw a
     * NullPointerException. paused is cleared afterwards in both branches.
     */
    public void startMainApp() {
        if (paused) {
            resumeMIDlet();
        } else {
            // This canvas is used only for its width and height here; starting a game builds a new
            // GameScreen.
            gameScreen = new GameScreen(this);
            startMIDlet();
        }
        paused = false;
    }

    public void pauseMainApp() {
        paused = true;
    }

    /**
     * The argument is not read; every call rebuilds the shared static config table and shows the
     * end ad through a new VservManager.
     */
    public void destroyApp(boolean unconditional) {
        configHashTable = new Hashtable();
        configHashTable.put("staticAdOnlyOnFailure", "false");
        configHashTable.put("zoneId", "YOUR_ZONE_ID");
        configHashTable.put("viewMandatory", "true");
        configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
        configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90"); //supported devices by current app
        configHashTable.put("staticAdPosition", "0");
        configHashTable.put("staticAdTemplate", "staticAd_end.txt");
        configHashTable.put("showAds", "true"); //runtime ad serving controller
        VservManager vservObj = new VservManager(this, configHashTable);
            vservObj.showAtEnd();
    }

    public void pauseApp() {
        // While the start ad is still showing, the main app has not started, so there is no paused
        // state to record yet.
        if (!VservManager.startMainApp) 
            return;   
        pauseMainApp();
    }
    /**
     * Static and replaced on every start or end ad, so only the table from the most recent call is
     * kept.
     */
    static Hashtable configHashTable;

    public void constructorMainApp() {
        paused = false;
    }

    /**
     * Static so that the guard survives for as long as the class stays loaded.
     */
    static boolean isStartInstanceRunning = false;

    /**
     * Until VservManager.startMainApp is set, the first call only builds the config and shows the
     * start ad; the static isStartInstanceRunning flag makes repeated startApp calls during that
     * phase return at once instead of creating a second VservManager.
     */
    protected void startApp() {
        // Once the start ad has finished and the flag is set, every startApp goes straight to
        // startMainApp, which tells a first start from a resume by the paused flag.
        if (VservManager.startMainApp)
        {
            startMainApp();
        } else {
            if (isStartInstanceRunning) {
                return;
            }
            isStartInstanceRunning = true;
            configHashTable = new Hashtable();
            configHashTable.put("staticAdOnlyOnFailure", "false");
            // The start path uses the staticAd_start.txt template while destroyApp, which
            // exitMIDlet also calls, uses staticAd_end.txt; the other keys are the same in both
            // tables.
            configHashTable.put("staticAdTemplate", "staticAd_start.txt");
            configHashTable.put("zoneId", "YOUR_ZONE_ID");
            configHashTable.put("viewMandatory", "true");
            configHashTable.put("staticAdPosition", "0");
            configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
            // Screen sizes are written as width x height and separated by a pipe character, five
            // sizes in all.
            configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");  //supported devices by current app
            configHashTable.put("showAds", "true"); //runtime ad serving controller
            VservManager vservObj = new VservManager(this, configHashTable);
            vservObj.showAtStart();
        }
    }

    private SplashScreen tristitSplash;
    private Image tristitSplashImage;
    private LoadingTask loadingTask;
    private Ticker ticker;
    private SplashScreen gameSplash;
    private Image gameSplashImage;
    private Form largeMenu;
    private Form smallMenu;
    private Form mediumMenu;
    private Command musicCommand;
    private Command friendshipCommand;
    private Command waptomeCommand;
    private Command exitMenuCommand;
    private ImageItem menuTitle350ImageItem;
    private ImageItem startGame350ImageItem;
    private ImageItem moreGames350ImageItem;
    private ImageItem exit350ImageItem;
    private ImageItem menuTitle150ImageItem;

    private Image menuTitle240Image;
    private ImageItem menuTitle240ImageItem;
    private ImageItem startGame240ImageItem;
    private Image startGame240Image;
    private ImageItem moreGames240ImageItem;
    private ImageItem exit240ImageItem;
    private Image moreGames240Image;

    private Image menuTitle350Image;
    private Image startGame350Image;
    private Image moreGames350Image;
    private Image chat350Image;
    private Image music350Image;
    private Image adult350Image;
    private Image friendship350Image;
    private Image waptome350Image;
    private Image votfo350Image;
    private Image exit350Image;
    private Image chat240Image;
    private Image music240Image;
    private Image adult240Image;
    private Image friendship240Image;
    private Image waptome240Image;
    private Image votfo240Image;
    private Image exit240Image;

    private Image menuTitle150Image;
    private Image moreGames150Image;
    private Image chat150Image;
    private Image adult150Image;
    private Image exit150Image;

    private Image startGame150Image;
    private Image gameSplash2Image;
    private Image placeholderImage;
    private ImageItem startGame150ImageItem;
    private ImageItem moreGames150ImageItem;
    private ImageItem exit150ImageItem;
    private Command startGameCommand;
    private Command screenCommand;
    private Command itemCommand;
    private Command adultCommand;
    private Command exitCommand;
    private Command moreGamesCommand;
    private Command chatCommand;
}
