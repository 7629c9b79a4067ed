// Stands in for the app-config (localization) server calls the start makes: `app_config/languages` and
// `app_config/resources`, answered in the app-config envelope {data, respVersion}.
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubs.server.FirmServer.Call;
import stubs.server.FirmServer.Raw;
import stubs.server.FirmServer.Refusal;
import stubs.server.FirmServer.Route;

/** The languages the app can show and the texts of each feature in one language. */
final class AppConfigCalls {
    /** feature|key|ru|en, read into {@link FirmData#texts}. */
    static final String TEXTS = """
            service-choose|chooseCountry|Выберите страну|Choose a country
            service-choose|chooseCity|Выберите город|Choose a city
            service-choose|chooseService|Выберите службу|Choose a service
            service-choose|searchByCountries|Поиск по странам|Search countries
            service-choose|searchByCities|Поиск по городам|Search cities
            service-choose|searchByServices|Поиск по службам|Search services
            service-choose|autoDetectCity|Определить автоматически|Detect automatically
            service-choose|emptyFirms|Нет доступных служб|No services available
            authorization|enterPhoneNumber|Введите номер телефона|Enter your phone number
            authorization|wrongPhoneNumber|Неверный номер телефона|Wrong phone number
            authorization|sendAgain|Отправить ещё раз|Send again
            authorization|passRequest|Получить пароль|Get a password
            authorization|sendSMS|Прислать SMS|Send an SMS
            authorization|sendSMSForeignNumbers|Прислать SMS (иностранные номера)|Send an SMS (foreign numbers)
            authorization|hearPass|Прослушать пароль по звонку|Hear the password in a call
            authorization|hearPassLocalNumbers|Звонок (местные номера)|Call (local numbers)
            authorization|havePass|У меня есть пароль|I have a password
            authorization|passwordEntering|Введите пароль|Enter the password
            authorization|beforeNextRequest|До повторного запроса|Before the next request
            authorization|exit|Выход|Exit
            main|serviceChangeFailed|Не удалось сменить службу|Could not change the service
            main|auction|Аукцион|Auction
            main|calculatingPrice|Расчёт стоимости|Calculating the price
            main|changeAddress|Изменить адрес|Change the address
            main|doYouWantExitApp|Выйти из приложения?|Exit the app?
            main|forceCreateOrder|Заказать всё равно|Order anyway
            main|noMatchingDrivers|Нет подходящих машин|No matching drivers
            main|oneMore|Ещё заказ|One more order
            main|to|Куда|To
            main|whereFrom|Откуда|From
            main|youAreBlocked|Вы заблокированы|You are blocked
            main|entrance|Подъезд|Entrance
            main|kmShortened|км|km
            main|minutesShortened|мин|min
            main|firstPoint|Откуда|From
            main|noLocationPermission|Нет доступа к геолокации|No access to your location
            main|addressSearchProcess|Поиск адреса%s|Searching for the address%s
            main|carClassHybridSelectionFixedCost|Цена зафиксирована|The price is fixed
            main|carClassHybridSelectionTaximeterCost|Цена по таксометру|The price by taximeter
            main|orderWishes|Пожелания|Wishes
            main-menu|navigationMenuItemLastRides|История заказов|Order history
            main-menu|navigationMenuItemChangeService|Сменить службу|Change the service
            main-menu|navigationMenuItemNews|Новости|News
            main-menu|navigationMenuItemPromoActions|Акции|Promotions
            main-menu|navigationMenuItemSettings|Настройки|Settings
            main-menu|navigationMenuItemPaymentMethods|Способы оплаты|Payment methods
            main-menu|navigationMenuItemTravelGuide|Путеводитель|Travel guide
            main-menu|navigationMenuItemAnyWebSite|Наш сайт|Our website
            main-menu|navigationMenuItemWhoInvitedYou|Кто вас пригласил|Who invited you
            main-menu|navigationMenuItemForDevelopers|Для разработчиков|For developers
            about-app|version|Версия %s|Version %s
            main|stop|one=остановка;few=остановки;many=остановок;other=остановки|one=stop;other=stops
            core|route|Маршрут|Route
            core-actions|add|Добавить|Add
            core-actions|confirm|Подтвердить|Confirm
            core-actions|cancel|Отмена|Cancel
            core-actions|ok|ОК|OK
            core-actions|decline|Отклонить|Decline
            core-actions|order|Заказать|Order
            core-actions|ready|Готово|Done
            core-actions|send|Отправить|Send
            core-actions|repeat|Повторить|Retry
            core-actions|next|Далее|Next
            core-actions|accept|Принять|Accept
            core-actions|close|Закрыть|Close
            current-orders|byTaximeter|По таксометру|By taximeter
            current-orders|cost|Стоимость|Cost
            current-orders|enterReason|Укажите причину|Enter a reason
            current-orders|options|Опции|Options
            current-orders|orderDetails|Детали заказа|Order details
            current-orders|selectCancelReason|Причина отмены|Cancel reason
            current-orders|yourComment|Ваш комментарий|Your comment
            current-orders|fixedCost|%s|%s
            current-orders|notFixedCost|от %s|from %s
            current-orders|alreadyGo|Уже иду|Coming
            current-orders|call|Позвонить|Call
            current-orders|car|Машина|Car
            current-orders|changeBonus|Изменить бонусы|Change bonuses
            current-orders|contactDriver|Связаться с водителем|Contact the driver
            current-orders|driverFound|Водитель найден|Driver found
            current-orders|driverIsWaiting|Водитель ждёт|The driver is waiting
            current-orders|inTheCar|В пути|On the way
            current-orders|orderOptions|Опции заказа|Order options
            current-orders|preOrder|Предзаказ|Pre-order
            current-orders|searchNewDriver|Искать другого водителя|Find another driver
            current-orders|showMyLocation|Показать меня|Show my location
            current-orders|cancelOrder|Отменить заказ|Cancel the order
            current-orders|changePrice|Изменить цену|Change the price
            current-orders|createOneMoreOrder|Заказать ещё %s|Order one more %s
            current-orders|driverWillArriveIn|Водитель приедет в %s|The driver arrives at %s
            current-orders|driverWillArriveThrough|Водитель приедет через %s мин|The driver arrives in %s min
            current-orders|distanceLeft|Осталось %s км|%s km left
            current-orders|searchingCar|Ищем машину|Looking for a car
            current-orders|searchingCarNear|Ищем машину рядом|Looking for a car near you
            current-orders|searchingCarStill|Всё ещё ищем|Still looking
            current-orders|freeWaiting|Бесплатное ожидание %s|Free waiting %s
            current-orders|paidWaiting|Платное ожидание %s|Paid waiting %s
            current-orders|switchOnTaximeterTitle|Включить таксометр|Switch the taximeter on
            current-orders|switchOnTaximeterSubtitle|Цена по счётчику|The price by the meter
            core|serviceNameAccusative|такси|taxi
            main|from|от|from
            bonuses-menu|currentBonuses|Бонусы: %s|Bonuses: %s
            additional-price|addedPrice|Добавлено|Added
            additional-price|additionalPriceAction|Добавить к цене|Add to the price
            about-app|aboutApp|О приложении|About the app
            about-app|version|Версия %s|Version %s
            driver-management|driverManagement|Мои водители|My drivers
            favorite-addresses|favoriteAddresses|Избранные адреса|Favourite addresses
            favorite-addresses|home|Дом|Home
            favorite-addresses|job|Работа|Work
            favorite-addresses|addAddress|Добавить адрес|Add an address
            custom-address|customAddress|Ввести адрес вручную|Type in an address
            custom-address|name|Название|Name
            custom-address|street|Улица|Street
            custom-address|house|Дом|House
            custom-address|comment|Комментарий|Comment
            custom-address|notAllFieldsFilled|Заполните поля:%s|Fill in the fields:%s
            core-actions|save|Сохранить|Save
            main|enterHouse|Укажите номер дома|Enter the house number
            main|accept|Готово|Done
            core-actions|delete|Удалить|Delete
            news|news|Новости|News
            order-rating|thanksForRating|Спасибо за оценку|Thanks for rating
            promo-actions|invalidPromocode|Неверный промокод|Invalid promo code
            promo-actions|promoCodeEditing|Изменение промокода|Editing the promo code
            stops-editing|addStop|Добавить остановку|Add a stop
            stops-editing|stopsEditingTitle|Остановки|Stops
            support|comment|Комментарий|Comment
            support|readTheArticle|Прочитать статью|Read the article
            support|help|Помощь|Help
            support|passwordDoesNotCome|Не приходит пароль|The password does not come
            support|passwordDoesNotComeWithFirmDesc|Служба %s (%s): не приходит пароль на номер %s.\\nОпишите, что происходит.|Service %s (%s): no password comes to %s.\\nDescribe what happens.
            support|allQuestions|Все вопросы|All questions
            profile|profile|Профиль|Profile
            profile|phone|Телефон|Phone
            profile|name|Имя|Name
            profile|email|Email|Email
            profile|editName|Ваше имя|Your name
            profile|editEmail|Ваш email|Your email
            profile|save|Сохранить|Save
            profile|emptyName|Введите имя|Enter a name
            profile|wrongEmail|Неверный email|Wrong email
            preferences|settings|Настройки|Settings
            preferences|language|Язык|Language
            preferences|systemLanguage|Как в системе|As the device
            preferences|languageChange|Выбор языка|Choose the language
            preferences|doNotRing|Не звонить при подаче машины|Don't call when the car arrives
            preferences|saveSelectedOptions|Запоминать выбранные опции|Remember the chosen options
            driver-management|driverManagement|Мои водители|My drivers
            driver-management|favoriteListItem|Любимые водители|Favourite drivers
            driver-management|blackListItem|Чёрный список|Blocked drivers
            driver-management|listIsClear|Список пуст|The list is empty
            driver-management|addDriver|Добавить|Add
            driver-management|remove|Убрать|Remove
            driver-management|driverCallsign|Позывной водителя|Driver's callsign
            driver-management|wrongCallsign|Позывной — число|The callsign is a number
            """;

    /**
     * feature|key|ru|en of the search, voice input, nearest services, favourites' search, order choices (wishes,
     * pre-order, order for another person, options and their alert, auction, increased cost, tariff cards),
     * bonus picker and promo screens; read into {@link FirmData#texts} after {@link #TEXTS}.
     */
    static final String SCREEN_TEXTS = """
            search|voiceInput|Голосовой ввод|Voice input
            search|nearestServices|Службы рядом|Services nearby
            main|EmptySearch|Ничего не найдено|Nothing found
            voice-input|speakNow|Говорите|Speak now
            voice-input|voiceErrorNoMatch|Не удалось разобрать слова|The words could not be recognised
            voice-input|voiceErrorNoPermission|Нет доступа к микрофону|No access to the microphone
            voice-input|voiceErrorNetwork|Нет связи с сетью|No network connection
            voice-input|voiceErrorOther|Голосовой ввод не сработал|Voice input failed
            favorite-addresses|pointAddress|Адрес|Address
            core|somethingWentWrong|Что-то пошло не так|Something went wrong
            core-actions|back|Назад|Back
            core-actions|retry|Повторить|Retry
            core-actions|doNotAskAnymore|Больше не спрашивать|Don't ask again
            core-actions|lookAnyOptions|Посмотреть другие опции|See other options
            order-wishes|options|Опции|Options
            order-wishes|callReason|Причина вызова|Reason for the call
            order-wishes|optionsErrorMes|Эти опции нельзя выбрать вместе:|These options can't be chosen together:
            order-wishes|optionsAlertTitle|Нужна опция|An option is needed
            order-wishes|optionsAlertDescription|Без одной из этих опций служба не примет заказ|The service won't take the order without one of these options
            order-wishes|preOrder|Заказ на время|Pre-order
            order-wishes|orderForAnotherPerson|Заказ другому человеку|Order for another person
            order-wishes|selectDate|Дата:|Date:
            order-wishes|selectTime|Время:|Time:
            order-for-friend|orderForAnotherPerson|Заказ другому человеку|Order for another person
            order-for-friend|name|Имя|Name
            order-for-friend|phone|Телефон|Phone
            order-for-friend|forMyself|Заказ для себя|For myself
            order-for-friend|wrongPhone|Неверный номер телефона|Wrong phone number
            bonuses|spendBonuses|Списать бонусы|Spend bonuses
            bonuses|noOrder|Нет текущего заказа|No current order
            auction|auctionTitle|Предложите свою цену|Offer your price
            auction|auctionSubtitle|Водители рядом увидят её и ответят|Drivers nearby will see it and answer
            auction|chanceFindAuto|Чем выше цена, тем быстрее найдётся машина|The higher the price, the sooner a car is found
            auction|auctionSend|Предложить|Offer
            auction|auctionClose|Закрыть|Close
            auction|auctionCloseQuestion|Закрыть аукцион?|Close the auction?
            auction|auctionBetSent|Предложение отправлено|Offer sent
            increased-cost|increasedCostTitle|Свободных машин рядом нет, цена выше|No free cars nearby: the price is higher
            promo-actions|promoActions|Акции|Promotions
            promo-actions|choosePromoAction|Выберите акцию|Choose a promotion
            promo-actions|promoAction|Акция|Promotion
            promo-actions|invitedFriendsTitle|Приглашённые друзья|Invited friends
            promo-actions|inviteFriendsAction|Пригласить друзей|Invite friends
            promo-actions|more|Подробнее|More
            promo-actions|yourPromocode|Ваш промокод|Your promo code
            """;

    private AppConfigCalls() {
    }

    static void register(Map<String, Route> routes, FirmData data) {
        routes.put("app_config/languages", call -> answer(data, languages(data)));
        routes.put("app_config/resources", call -> answer(data, resources(data, call)));
    }

    private static Raw answer(FirmData data, Object body) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", body);
        m.put("respVersion", data.resourcesVersion);
        return new Raw(m);
    }

    /** The app's Language list: id, nativeName, englishName, code, country, alphabet. */
    private static Object languages(FirmData data) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : data.languages.entrySet()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", list.size() + 1);
            m.put("nativeName", e.getValue().get(0));
            m.put("englishName", e.getValue().get(1));
            m.put("code", e.getKey());
            m.put("country", e.getValue().get(2));
            m.put("alphabet", e.getValue().get(3));
            list.add(m);
        }
        return list;
    }

    /** Field language (code; else the path's language): ProjectResources {lastVersion, resources: feature → texts}. */
    private static Object resources(FirmData data, Call call) {
        String lang = call.form().getOrDefault("language", call.lang());
        if (!data.languages.containsKey(lang)) throw new Refusal(404, "Нет языка " + lang);
        Map<String, Object> resources = new LinkedHashMap<>();
        data.texts.forEach((feature, keys) -> {
            Map<String, Object> texts = new LinkedHashMap<>();
            keys.forEach((key, byLang) -> texts.put(key, forms(byLang.get(lang))));
            resources.put(feature, texts);
        });
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("lastVersion", data.resourcesVersion);
        m.put("resources", resources);
        return m;
    }

    /** A text in forms ("one=…;few=…": plural forms or word cases) as an object of form → text; another text as it is. */
    private static Object forms(String text) {
        if (text == null || !text.matches("[a-z]+=.*")) return text;
        Map<String, String> forms = new LinkedHashMap<>();
        for (String form : text.split(";")) forms.put(form.substring(0, form.indexOf('=')), form.substring(form.indexOf('=') + 1));
        return forms;
    }
}
